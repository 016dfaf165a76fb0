/*
 * Checks that one RestHandler with two calls in flight reports each reply to its listener under
 * the name given for that call. A shared or overwritten name would file both bodies under one key.
 */
package com.brarenia.ChineseMin.retrofit;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brarenia.ChineseMin.AppTestBase;
import com.brarenia.ChineseMin.models.blocksModel.BlocksResponse;
import com.brarenia.ChineseMin.models.townsResponse.TownsReponse;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class RestHandlerTest extends AppTestBase {

    @Test
    public void eachReplyCarriesTheNameOfItsOwnRequest() {
        Map<String, Object> replies = new HashMap<>();
        // onSuccess files each response body under its method name. onFailure calls fail with the
        // message it receives.
        RestHandler handler = new RestHandler(app, new RetrofitListener() {
            @Override
            public void onSuccess(Call call, Response response, String methodName) {
                replies.put(methodName, response.body());
            }

            @Override
            public void onFailure(String message) {
                fail(message);
            }
        });
        // The service is built from the handler's own retrofit instance, so both calls go through
        // the same client setup.
        RestHandler.RestInterface service = handler.retrofit.create(RestHandler.RestInterface.class);
        // The second request starts before the first one's reply.
        handler.makeHttpRequest(service.getTowns(2), "towns");
        handler.makeHttpRequest(service.getBlocks(21), "blocks");
        // Replies arrive asynchronously, so the test waits until both names are present. Each name
        // must then hold its own response type.
        waitUntil("both replies", () -> replies.size() == 2);
        assertTrue(replies.get("towns") instanceof TownsReponse);
        assertTrue(replies.get("blocks") instanceof BlocksResponse);
    }
}
