package com.velvirio.shoppingguide.page.index.ddq.presenter;

import com.velvirio.shoppingguide.page.index.ddq.IndexDdqHostView;

public class IndexDdqPresenterImpl implements IndexDdqPresenter {
    private final IndexDdqHostView view;

    public IndexDdqPresenterImpl(IndexDdqHostView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
    }
}
