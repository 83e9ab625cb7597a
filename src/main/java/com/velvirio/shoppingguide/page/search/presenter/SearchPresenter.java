/*
 * Steps the search page asks of its presenter: setup, redrawing the history and running one
 * search.
 */
package com.velvirio.shoppingguide.page.search.presenter;

import com.velvirio.shoppingguide.model.db.Goods_Search_Hot_New;

/**
 * Runs the search page.
 */
public interface SearchPresenter {
    void initData();

    void initListener();

    void refresh();

    void doSearch(Goods_Search_Hot_New keyword);
}
