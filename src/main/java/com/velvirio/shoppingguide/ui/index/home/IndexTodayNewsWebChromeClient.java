/*
 * Chrome client for the fragment's effects web view: it keeps the fragment, ignores progress
 * updates and passes titles to the default handler.
 */
package com.velvirio.shoppingguide.ui.index.home;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class IndexTodayNewsWebChromeClient extends WebChromeClient {
    final IndexTodayNewsFragment fragment;

    IndexTodayNewsWebChromeClient(IndexTodayNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
