package com.velvirio.shoppingguide.page.index.home.presenter;

import android.content.Context;

import com.velvirio.shoppingguide.model.db.Goods_Search_Hot_New;
import com.velvirio.shoppingguide.model.db.Today_Classify;
import com.velvirio.shoppingguide.net.ApiClient;
import com.velvirio.shoppingguide.net.ApiSigner;
import com.velvirio.shoppingguide.page.index.home.HomeFragmentViews;
import com.velvirio.shoppingguide.ui.fragment.base.BaseFragment;
import com.velvirio.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Runs the home page: its category pages, popup grid, search bar and float ad.
 */
public class HotSearchHolder {
    public static List<Today_Classify> classifyList = new ArrayList<>();
    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>();
    private final HomeFragmentViews view;

    /**
     * Fills hotSearchList from the server unless it is filled already, then runs onLoaded.
     */
    public static void loadHotWords(Context context, final Runnable onLoaded) {
        if (!hotSearchList.isEmpty()) {
            return;
        }
        ApiClient.request(ApiClient.create(ApiClient.BASE_URL).getHotWords(ApiSigner.signed(context, "search/hot-words")),
                new Action1<List<Goods_Search_Hot_New>>() {
                    @Override
                    public void call(List<Goods_Search_Hot_New> words) {
                        hotSearchList = words;
                        onLoaded.run();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.error("HotSearchHolder-hot words-->" + throwable);
                    }
                });
    }

    public HotSearchHolder(HomeFragmentViews view) {
        this.view = view;
    }

    public void init() {
    }

    public void refresh() {
    }

    public void loadConfig() {
    }

    public void loadExtras() {
    }

    public void loadGrid() {
    }

    public void openSearch() {
    }

    public void openUrl(String url) {
    }

    public BaseFragment getTab(int position) {
        return null;
    }
}
