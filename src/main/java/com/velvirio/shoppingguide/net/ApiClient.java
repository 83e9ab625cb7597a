/*
 * Declares the Retrofit service for the shopping guide server and the helpers that build it and
 * run its calls. Every method is a GET to the same path: the signed parameter map from ApiSigner
 * carries the route and arguments, and the declared return type tells Gson how to parse the body.
 * create builds a client, honouring an override of the base url. request subscribes to one of its
 * Observables, runs the work on the IO scheduler and splits the answer into data or failure on the
 * main thread.
 */
package com.velvirio.shoppingguide.net;

import com.velvirio.shoppingguide.model.AppConfigBean;
import com.google.gson.JsonObject;
import com.velvirio.shoppingguide.model.GoodsListBean;
import com.velvirio.shoppingguide.model.NineTabsBean;
import com.velvirio.shoppingguide.model.NormGoodsBean;
import com.velvirio.shoppingguide.model.RushBuyRoundBean;
import com.velvirio.shoppingguide.model.TabBean;
import com.velvirio.shoppingguide.model.db.Goods_Search_Hot_New;
import com.velvirio.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.velvirio.shoppingguide.page.index.home.bean.HomePickGoods;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The API: one endpoint, the route named by the parameter "" (see ApiSigner).
 */
public interface ApiClient {
    /**
     * The default base url passed to create; Retrofit needs a base url that ends in a slash.
     */
    String BASE_URL = "http://mapi.category-service.example/";

    /**
     * The only call not wrapped in ApiResponse, so it cannot go through request, which takes
     * ApiResponse Observables.
     */
    @GET("api")
    Observable<ResponseCategoryPro> getCategoryPro(@QueryMap Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<List<Goods_Search_Hot_New>>> getHotWords(@QueryMap Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<List<String>>> getRelatedWords(@QueryMap Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<AppConfigBean>> getConfig(@QueryMap Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<GoodsListBean>> getGoods(@QueryMap Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<HomePickGoods>> getPickGoods(@QueryMap Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<List<RushBuyRoundBean>>> getRounds(@QueryMap Map<String, String> params);

    /** A round's DdqNewDataBean, as JSON: its goods are read as goods list items too. */
    @GET("api")
    Observable<ApiResponse<JsonObject>> getRoundGoods(@QueryMap Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<List<TabBean>>> getTabs(@QueryMap Map<String, String> params);

    /** The user's favourites: favorite/list, or what is left after favorite/delete. */
    @GET("api")
    Observable<ApiResponse<List<NormGoodsBean>>> getFavorites(@QueryMap Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<NineTabsBean>> getNineTabs(@QueryMap Map<String, String> params);

    /**
     * The setting api.base.url (a system property), when set, points the app at another server.
     */
    static String baseUrl(String url) {
        // An empty property counts as unset, so only a non-empty value replaces the given url.
        String setting = System.getProperty("api.base.url");
        return setting != null && setting.length() > 0 ? setting : url;
    }

    /**
     * Builds a new Retrofit instance on every call; the returned Observables do nothing until
     * subscribed.
     */
    static ApiClient create(String url) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl(url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiClient.class);
    }

    /**
     * Runs the request off the main thread and hands its data, or the failure (an error status
     * too), to the main thread.
     */
    static <T> void request(Observable<ApiResponse<T>> call, final Action1<T> onData, final Action1<Throwable> onError) {
        // Network and parse failures reach onError directly; a parsed answer goes to the status
        // check below.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<T>>() {
                    @Override
                    public void call(ApiResponse<T> response) {
                        // Status 0 passes the data on as it is, null included; any other status
                        // becomes a failure, e.g. status 5 with msg denied gives an
                        // IllegalStateException with message 5 denied.
                        if (response.getStatus() == 0) {
                            onData.call(response.getData());
                        } else {
                            onError.call(new IllegalStateException(response.getStatus() + " " + response.getMsg()));
                        }
                    }
                }, onError);
    }
}
