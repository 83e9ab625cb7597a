/*
 * Sends signed requests to the API server with OkHttp and checks its status codes. It also checks
 * that the sign depends on the parameter values.
 */
package com.velvirio.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvirio.shoppingguide.net.ApiSigner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import apiserver.ApiServer;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    @Rule
    public final ApiRule api = new ApiRule();

    static JsonObject get(ApiServer server, Map<String, String> params) throws Exception {
        // server.url() ends in a slash, so this gives a url ending in "/api".
        HttpUrl.Builder url = HttpUrl.get(server.url() + "api").newBuilder();
        // Each parameter becomes a query parameter, URL-encoded by HttpUrl.
        params.forEach(url::addQueryParameter);
        String body = new OkHttpClient().newCall(new Request.Builder().url(url.build()).build()).execute().body().string();
        return new JsonParser().parse(body).getAsJsonObject();
    }

    static Map<String, String> signed(String route, String... pairs) {
        // Signs with the app's Application as context and returns a map that also holds the sign.
        return ApiSigner.signed(RuntimeEnvironment.getApplication(), route, pairs);
    }

    @Test
    public void serverRefusesAWrongOrMissingSign() throws Exception {
        Map<String, String> params = signed("goods/list", "cid", "1");
        // Status 0 for an unchanged signed request.
        assertEquals(0, get(api.server, params).get("status").getAsInt());
        // Changing a value after signing leaves the old sign in place, which the server refuses
        // with 40001.
        params.put("cid", ApiSigner.encode("2"));
        assertEquals(40001, get(api.server, params).get("status").getAsInt());
        // With no sign at all, the server gives the same status, 40001.
        params.remove("sign");
        assertEquals(40001, get(api.server, params).get("status").getAsInt());
    }

    @Test
    public void aChangedValueChangesTheSign() {
        // The same route and values give the same sign every time.
        assertEquals(signed("goods/list", "cid", "1").get("sign"), signed("goods/list", "cid", "1").get("sign"));
        assertNotEquals(signed("goods/list", "cid", "1").get("sign"), signed("goods/list", "cid", "2").get("sign"));
    }
}
