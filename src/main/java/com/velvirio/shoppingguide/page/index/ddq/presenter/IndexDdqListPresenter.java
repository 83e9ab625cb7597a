/*
 * Sets which round page is showing, wires up its views, then loads its goods.
 */
package com.velvirio.shoppingguide.page.index.ddq.presenter;

/**
 * Loads one flash-sale round's goods.
 */
public interface IndexDdqListPresenter {
    void setCurrentPosition(int position);

    void prepare();

    void loadData(int loadType);
}
