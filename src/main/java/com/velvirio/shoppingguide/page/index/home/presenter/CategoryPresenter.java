/*
 * Tracks the page position, sets up the list and its float button, and requests goods.
 */
package com.velvirio.shoppingguide.page.index.home.presenter;

/**
 * Loads the goods of one home category page.
 */
public interface CategoryPresenter {
    void updatePosition(int position);

    void prepareList();

    void loadList();

    void requestData(int loadType);
}
