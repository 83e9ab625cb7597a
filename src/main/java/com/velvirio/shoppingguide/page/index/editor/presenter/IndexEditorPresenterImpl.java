/*
 * Shows a page that the server builds, in the view's WebView. init wires progress, error and
 * reload handling and must come first. loadData builds the signed url and loads it, and refresh
 * reloads whatever page was last loaded.
 */
package com.velvirio.shoppingguide.page.index.editor.presenter;

import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvirio.shoppingguide.net.ApiClient;
import com.velvirio.shoppingguide.net.ApiSigner;
import com.velvirio.shoppingguide.page.index.editor.IndexEditorView;

import java.util.Map;

/**
 * The editor's picks: the page that the server renders, in the web view.
 */
public class IndexEditorPresenterImpl implements IndexEditorPresenter {
    private final IndexEditorView view;

    public IndexEditorPresenterImpl(IndexEditorView view) {
        this.view = view;
    }

    /**
     * The progress bar follows the load; a failed load shows the error layout and its reload button.
     */
    @Override
    public void init() {
        view.getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                view.getProgressBar().setProgress(progress);
                // The bar stays visible below 100 and hides once the load reports 100.
                view.getProgressBar().setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        view.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                // Only shows the error layout; refresh is what hides it again.
                view.getLinearErrorReload().setVisibility(View.VISIBLE);
            }
        });
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
    }

    @Override
    public void loadData() {
        // The url is the base url with an "api" path segment and every signed pair as a query
        // parameter; pairs {a=1, b=2} give base/api?a=1&b=2.
        Uri.Builder url = Uri.parse(ApiClient.baseUrl(ApiClient.BASE_URL)).buildUpon().appendPath("api");
        for (Map.Entry<String, String> param : ApiSigner.signed(view.getCurrentActivity(), "editor/page").entrySet()) {
            url.appendQueryParameter(param.getKey(), param.getValue());
        }
        view.getWebView().loadUrl(url.build().toString());
    }

    @Override
    public void refresh() {
        view.getLinearErrorReload().setVisibility(View.GONE);
        // Reloads the current url, so loadData must have run once for this to show anything.
        view.getWebView().reload();
        // Stops the swipe indicator at once instead of waiting for the page to finish.
        view.getSwipeToLoadLayout().setRefreshing(false);
    }
}
