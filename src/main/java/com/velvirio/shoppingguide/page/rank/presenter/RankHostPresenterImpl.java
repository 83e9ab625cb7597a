package com.velvirio.shoppingguide.page.rank.presenter;

import com.velvirio.shoppingguide.page.rank.RankHostView;

public class RankHostPresenterImpl implements RankHostPresenter {
    private final RankHostView view;

    public RankHostPresenterImpl(RankHostView view) {
        this.view = view;
    }

    @Override
    public void loadTabs() {
    }
}
