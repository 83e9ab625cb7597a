package com.velvirio.shoppingguide.page.index.home.presenter;

import com.velvirio.shoppingguide.model.db.Goods_Search_Hot_New;
import com.velvirio.shoppingguide.model.db.Today_Classify;
import com.velvirio.shoppingguide.page.index.home.HomeFragmentViews;
import com.velvirio.shoppingguide.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the home page: its category pages, popup grid, search bar and float ad.
 */
public class HotSearchHolder {
    public static List<Today_Classify> classifyList = new ArrayList<>();
    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>();
    private final HomeFragmentViews view;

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
