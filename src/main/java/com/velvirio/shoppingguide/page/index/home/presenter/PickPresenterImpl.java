package com.velvirio.shoppingguide.page.index.home.presenter;

import com.velvirio.shoppingguide.page.index.home.GoodsRecyclerViews;

public class PickPresenterImpl {
    public static String pushJumpUrl = "";
    private final GoodsRecyclerViews view;

    public PickPresenterImpl(GoodsRecyclerViews view) {
        this.view = view;
    }

    public void loadPickData() {
    }

    public void updateListPosition(int position) {
    }

    public void handlePushJump(String url) {
    }
}
