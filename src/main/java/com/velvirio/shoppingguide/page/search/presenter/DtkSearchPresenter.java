package com.velvirio.shoppingguide.page.search.presenter;

import com.velvirio.shoppingguide.model.db.Goods_Search_Hot_New;
import com.velvirio.shoppingguide.page.search.DtkSearchView;

public class DtkSearchPresenter implements SearchPresenter {
    private final DtkSearchView view;

    public DtkSearchPresenter(DtkSearchView view) {
        this.view = view;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void doSearch(Goods_Search_Hot_New keyword) {
    }
}
