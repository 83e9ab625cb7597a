package com.velvirio.shoppingguide.page.rank.presenter;

import com.velvirio.shoppingguide.page.rank.RankListView;

public class RankListPresenterImpl implements RankListPresenter {
    private final RankListView view;

    public RankListPresenterImpl(RankListView view) {
        this.view = view;
    }

    @Override
    public void setCurrentPage(int position) {
    }

    @Override
    public void init() {
    }

    @Override
    public void loadData(int loadType) {
    }
}
