package com.velvirio.shoppingguide.page.index.home.presenter;

import com.velvirio.shoppingguide.page.index.home.GoodsListViews;

public class CategoryPresenterImpl implements CategoryPresenter {
    private final GoodsListViews view;

    public CategoryPresenterImpl(GoodsListViews view) {
        this.view = view;
    }

    @Override
    public void updatePosition(int position) {
    }

    @Override
    public void prepareList() {
    }

    @Override
    public void loadList() {
    }

    @Override
    public void requestData(int loadType) {
    }
}
