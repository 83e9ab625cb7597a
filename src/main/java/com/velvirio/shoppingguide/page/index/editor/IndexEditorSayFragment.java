/*
 * Shows a web page inside a pull-to-refresh layout with an error panel, and hands all loading work
 * to an IndexEditorPresenterImpl. inflateView builds and binds the layout, initView then starts
 * the presenter, and the presenter reaches the views through the IndexEditorView getters. A
 * pull-to-refresh goes to presenter.refresh, while visibility changes resume or pause the web
 * view.
 */
package com.velvirio.shoppingguide.page.index.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.page.index.editor.presenter.IndexEditorPresenter;
import com.velvirio.shoppingguide.page.index.editor.presenter.IndexEditorPresenterImpl;
import com.velvirio.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.velvirio.shoppingguide.util.log.LogUtil;

import im.delight.android.webview.AdvancedWebView;

public class IndexEditorSayFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener, IndexEditorView {
    @Bind(R.id.a28)
    TextView tvWebTitle;
    @Bind(R.id.i6)
    ProgressBar progressBarWeb;
    @Bind(R.id.dp)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.a1c)
    ImageView imageErrorReminder;
    @Bind(R.id.a1d)
    TextView tvErrorReminder;
    @Bind(R.id.a1e)
    Button btnErrorReload;
    @Bind(R.id.a1b)
    LinearLayout linearErrorReload;

    /**
     * Null until createPresenter runs; initView and onRefresh call it without a check, so
     * createPresenter must run before either of them.
     */
    private IndexEditorPresenter presenter;
    AdvancedWebView webView;

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void initView() {
        tvWebTitle.setText("小编说");
        // Registers this fragment so that a pull gesture on the layout ends up in onRefresh.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        presenter.init();
        presenter.loadData();
    }

    @Override
    public void createPresenter() {
        presenter = new IndexEditorPresenterImpl(this);
    }

    @Override
    protected void lazyLoad() {
        if (isVisible && !isPrepared) {

        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The null check covers a visibility change that happens before inflateView has set
        // webView.
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // An exception from pausing is only logged, so a failure here does not propagate out of
        // onInvisible.
        try {
            if (null != webView) webView.onPause();
        } catch (Exception e) {
            LogUtil.log("IndexPersonalFragment-->" + e.toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }


    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to container, and ButterKnife then fills the
        // @Bind fields from it.
        rootView = inflater.inflate(R.layout.bj, container, false);
        ButterKnife.bind(this, rootView);
        webView = (AdvancedWebView) rootView.findViewById(R.id.o);
        // isPrepared is set before lazyLoad is called, so lazyLoad's check sees the view as ready.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public Activity getCurrentActivity() {
        return activity;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public AdvancedWebView getWebView() {
        return webView;
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressBarWeb;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the @Bind fields are null, so the getters return null until the view is
        // created again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }
}
