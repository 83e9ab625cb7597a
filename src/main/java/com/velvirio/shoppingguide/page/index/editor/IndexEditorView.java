/*
 * Exposes the fragment's activity, web view, progress bar, refresh layout and error-panel views to
 * code that holds only this interface, such as the presenter built from the fragment in
 * createPresenter.
 */
package com.velvirio.shoppingguide.page.index.editor;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import im.delight.android.webview.AdvancedWebView;

public interface IndexEditorView {
    Button getBtnErrorReload();

    Activity getCurrentActivity();

    SwipeToLoadLayout getSwipeToLoadLayout();

    AdvancedWebView getWebView();

    ProgressBar getProgressBar();

    LinearLayout getLinearErrorReload();
}
