/*
 * Sets up the editor's page view, loads it, and reloads it.
 */
package com.velvirio.shoppingguide.page.index.editor.presenter;

/**
 * Shows the editor's picks page.
 */
public interface IndexEditorPresenter {
    void init();

    void loadData();

    void refresh();
}
