/*
 * Actions of the personal page: setup, loading, sign-in state, linked pages, sharing and the two
 * update downloads.
 */
package com.velvirio.shoppingguide.page.index.personal.presenter;

/**
 * Runs the personal page.
 */
public interface PersonalPresenter {
    void initView();

    void fetchData();

    void refreshState();

    void jumpToTab(int tab);

    void jumpToPage(int page);

    void share();

    void checkOldUpdate();

    void checkProUpdate();
}
