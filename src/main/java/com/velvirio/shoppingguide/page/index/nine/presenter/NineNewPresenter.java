package com.velvirio.shoppingguide.page.index.nine.presenter;

import com.velvirio.shoppingguide.page.index.nine.NineNewView;

public class NineNewPresenter {
    private final NineNewView view;

    public NineNewPresenter(NineNewView view) {
        this.view = view;
    }

    public void loadData(int loadType) {
    }

    public void refresh() {
    }

    public void jumpPage(String url) {
    }
}
