/*
 * Fills a rank screen's pager with the server's rank tabs.
 */
package com.velvirio.shoppingguide.page.rank.presenter;

/**
 * Loads the rank tabs.
 */
public interface RankHostPresenter {
    void loadTabs();
}
