package com.velvirio.shoppingguide.net;

import com.velvirio.shoppingguide.page.index.category.bean.ResponseCategoryPro;

import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * The API: one endpoint, the route named by the parameter "" (see ApiSigner).
 */
public interface ApiClient {
    String BASE_URL = "http://mapi.category-service.example/";

    @GET("api")
    Observable<ResponseCategoryPro> getCategoryPro(@QueryMap Map<String, String> params);

    /**
     * The setting api.base.url (a system property), when set, points the app at another server.
     */
    static ApiClient create(String url) {
        String setting = System.getProperty("api.base.url");
        return new Retrofit.Builder()
                .baseUrl(setting != null && setting.length() > 0 ? setting : url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiClient.class);
    }
}
