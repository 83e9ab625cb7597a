/*
 * Fetches the flash-sale rounds and builds the page for each.
 */
package com.velvirio.shoppingguide.page.index.ddq.presenter;

/**
 * Loads the flash-sale rounds.
 */
public interface IndexDdqPresenter {
    void loadData();
}
