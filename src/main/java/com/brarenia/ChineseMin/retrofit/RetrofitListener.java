/*
 * Callback pair that RestHandler reports to: a response with its caller-given name, or a single
 * message string.
 */
package com.brarenia.ChineseMin.retrofit;

import retrofit2.Call;
import retrofit2.Response;

public interface RetrofitListener {

    void onSuccess(Call call, Response response, String methodName);

    void onFailure(String message);
}
