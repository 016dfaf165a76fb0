/*
 * Builds a Retrofit instance with a Gson converter on an OkHttp client that has 60-second read and
 * connect timeouts. It forwards the outcome of any Call given to makeHttpRequest to the
 * RetrofitListener passed at construction. The name passed with each Call comes back in onSuccess,
 * so one listener can tell responses apart. RestInterface declares the endpoints that produce such
 * Calls. Failures become a single message string, with two network errors mapped to string
 * resources from the given Context.
 */
package com.brarenia.ChineseMin.retrofit;

import android.content.Context;

import com.brarenia.ChineseMin.R;
import com.brarenia.ChineseMin.models.LoginResponse.LoginReponseObject;
import com.brarenia.ChineseMin.models.blocksModel.BlocksResponse;
import com.brarenia.ChineseMin.models.getBranchesResponse.GetBranchesByRestNameResponse;
import com.brarenia.ChineseMin.models.getCategoriesResponse.GetCategoriesByBranchIdResponse;
import com.brarenia.ChineseMin.models.menuChoices.GetChoices;
import com.brarenia.ChineseMin.models.mobileAppMainData.MobileAppMainData;
import com.brarenia.ChineseMin.models.orderHistory.OrderHistory;
import com.brarenia.ChineseMin.models.orderTracking.TrackingResponse;
import com.brarenia.ChineseMin.models.placeOrderResponse.PlaceOrderResponse;
import com.brarenia.ChineseMin.models.rateDish.RateDish;
import com.brarenia.ChineseMin.models.setBranch.SetBranchByRestName;
import com.brarenia.ChineseMin.models.setCategory.SetCategoryById;
import com.brarenia.ChineseMin.models.setLogin.SetLoginObject;
import com.brarenia.ChineseMin.models.setMainAppData.SetMobileAppMainData;
import com.brarenia.ChineseMin.models.setOrderHistory.SetOrderHistory;
import com.brarenia.ChineseMin.models.setPlaceOrder.PlaceOrder;
import com.brarenia.ChineseMin.models.setRateDish.SetRateDish;
import com.brarenia.ChineseMin.models.setTableReservation.SetTableReservation;
import com.brarenia.ChineseMin.models.signup.Singup;
import com.brarenia.ChineseMin.models.tableReservationResponse.TableReservationResponse;
import com.brarenia.ChineseMin.models.townsResponse.TownsReponse;
import com.brarenia.ChineseMin.utils.Constants;

import java.io.IOException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RestHandler {
    public Retrofit retrofit;
    RetrofitListener retroListener;
    Context mContext;

    /**
     * Each construction builds a new client and Retrofit, so handlers share no connection state;
     * in this class the Context is used only to resolve failure message strings.
     */
    public RestHandler(final Context con, RetrofitListener listener) {

        this.retroListener = listener;
        this.mContext = con;

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Both limits are 60 seconds; a connect or read that exceeds them ends in a
        // SocketTimeoutException, which is reported as the timed_out string.
        httpClient.readTimeout(60, TimeUnit.SECONDS);
        httpClient.connectTimeout(60, TimeUnit.SECONDS);
        // Rebuilds the outgoing request from its own builder with nothing added, so requests reach
        // the server exactly as Retrofit created them.
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {

                Request request = chain.request();

                Request.Builder requestBuilder = request.newBuilder();

                return chain.proceed(requestBuilder.build());
            }


        });

        // Retrofit requires the base URL to end with a slash; each relative path in RestInterface,
        // such as MobileUserLogin, is resolved against it.
        retrofit = new Retrofit.Builder()
                .baseUrl(Constants.base_url)
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

    }

    /**
     * Runs the call asynchronously. Each callback reports the name its own call was started with,
     * even when a second call starts before the first returns.
     */
    public void makeHttpRequest(Call call, String method) {
        // A Call can be enqueued only once, so passing one that already ran throws
        // IllegalStateException; on Android, Retrofit delivers both callbacks on the main thread.
        call.enqueue(new Callback() {


            @Override

            public void onResponse(Call call, retrofit2.Response response) {

                // Reached for every HTTP reply, including 4xx and 5xx statuses, so the listener
                // must check response.isSuccessful() and allow for a null body.
                retroListener.onSuccess(call, response, method);

            }

            @Override

            public void onFailure(Call call, Throwable t) {

                // NoRouteToHostException and SocketTimeoutException are both IOExceptions, so
                // these checks must stay ahead of the IOException branch or their own messages
                // would never be used.
                if (t instanceof NoRouteToHostException) {
                    retroListener.onFailure(mContext.getString(R.string.server_unreachable));
                } else if (t instanceof SocketTimeoutException) {
                    retroListener.onFailure(mContext.getString(R.string.timed_out));
                } else if (t instanceof IOException) {
                    // Any other failure passes the throwable's own message, which can be null.
                    retroListener.onFailure(t.getMessage());

                } else {
                    retroListener.onFailure(t.getMessage());
                }

            }
        });


    }

    public interface RestInterface {


        /**
         * Sent as form fields rather than JSON; branch_id is a primitive int, so it is always
         * present in the body.
         */
        @FormUrlEncoded
        @POST("MobileUserSignUp")
        Call<Singup> signup(
                @Field("branch_id")  int branch_id,
                @Field("cell_num") String cell_num,
                @Field("email") String email,
                @Field("first_name") String first_name,
                @Field("last_name") String last_name,
                @Field("password") String password
        );

        @POST("MobileUserLogin")
        Call<LoginReponseObject> login(@Body SetLoginObject loginObject);

        /**
         * Same body and response types as login, but sent to a different endpoint path.
         */
        @POST("MobileSaveFBIdDeviceId")
        Call<LoginReponseObject> doLogin(@Body SetLoginObject loginObject);

        @GET("GetTownsByCityId/")
        Call<TownsReponse> getTowns(@Query("cityid") int cityId);

        /**
         * townId is an Integer, and Retrofit skips a query parameter whose value is null, so a
         * null sends the request with no townId.
         */
        @GET("GetTownBlocksByTownId/")
        Call<BlocksResponse> getBlocks(@Query("townId") Integer townId);

        @POST("GetCategoriesByBranchId")
        Call<GetCategoriesByBranchIdResponse> getCategories(@Body SetCategoryById setCategoryById);

        @POST("getMenuVariationAndChoicesByMenuId")
        Call<GetChoices> getChoices(@Query("menu_id") int menuId);

        @POST("GetBranchesByRestName")
        Call<GetBranchesByRestNameResponse> getRestInfo(@Body SetBranchByRestName setBranchByRestName);

        @POST("MobilePlaceOrder")
        Call<PlaceOrderResponse> order(@Body PlaceOrder body);

        @GET("MobileGetOrderTracking/")
        Call<TrackingResponse> getTracking(@Query("order_id") int orderid);

        @POST("MobileReserveTables")
        Call<TableReservationResponse> reserveTable(@Body SetTableReservation body);

        @POST("MobileOrderHistory")
        Call<OrderHistory> getOrderHistory(@Body SetOrderHistory body);

        @POST("MobileRateDish")
        Call<RateDish> rateDish(@Body SetRateDish body);

        @POST("MobileAppMainData")
        Call<MobileAppMainData> getMobileAppMainData(@Body SetMobileAppMainData body);

}

}
