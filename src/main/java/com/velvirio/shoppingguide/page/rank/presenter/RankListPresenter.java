/*
 * Runs one goods page: setup, list position updates and loading.
 */
package com.velvirio.shoppingguide.page.rank.presenter;

/**
 * Lists one rank tab's goods.
 */
public interface RankListPresenter {
    void setCurrentPage(int position);

    void init();

    void loadData(int loadType);
}
