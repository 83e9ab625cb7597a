package com.velvirio.shoppingguide.page.index.ddq.presenter;

import com.velvirio.shoppingguide.page.index.ddq.IndexDdqListView;

public class IndexDdqNewListPresenter implements IndexDdqPresenter2 {
    private final IndexDdqListView view;

    public IndexDdqNewListPresenter(IndexDdqListView view) {
        this.view = view;
    }

    @Override
    public void setCurrentPosition(int position) {
    }

    @Override
    public void prepare() {
    }

    @Override
    public void loadData(int loadType) {
    }
}
