package com.velvirio.shoppingguide.page.favorite.presenter;

import com.velvirio.shoppingguide.page.favorite.CollectView;

public class CollectPresenterImpl implements CollectPresenter {
    private final CollectView view;

    public CollectPresenterImpl(CollectView view) {
        this.view = view;
    }

    @Override
    public void initialize() {
    }

    @Override
    public void loadData(int loadType) {
    }
}
