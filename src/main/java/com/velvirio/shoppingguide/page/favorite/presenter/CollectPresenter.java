/*
 * The favourites presenter: initialize wires the page once, and loadData fetches with a load type
 * code.
 */
package com.velvirio.shoppingguide.page.favorite.presenter;

/**
 * Lists and manages the user's favourites.
 */
public interface CollectPresenter {
    void initialize();

    void loadData(int loadType);
}
