/*
 * Base for goods list presenters: a subclass supplies its loading, refresh and error views, then
 * calls load with a request and a callback for the data. Both outcomes arrive on the main thread
 * through ApiClient.request. Each hides the loading layout and stops the refresh indicator before
 * anything else. After that, success passes the data on, and failure checks the shared adapter's
 * item count to decide on the error layout.
 */
package com.velvirio.shoppingguide.common.presenter;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.velvirio.shoppingguide.net.ApiClient;
import com.velvirio.shoppingguide.net.ApiResponse;
import com.velvirio.shoppingguide.util.log.LogUtil;
import com.velvirio.shoppingguide.util.recycler.ListFloatButton;

import common.adapter.GoodsAdapter;
import rx.Observable;
import rx.functions.Action1;

/**
 * What the presenters of goods list pages share: the goods adapter, the float button, and a load
 * that shows the loading layout on a first load, stops the refresh indicator after, and shows the
 * error layout when it fails with nothing listed.
 */
public abstract class GoodsListPresenter {
    /**
     * Created with the presenter and never replaced, so subclasses bind this one instance to their
     * lists.
     */
    protected final GoodsAdapter adapter = new GoodsAdapter();
    /**
     * Stays null unless a subclass assigns it; showPosition then does nothing.
     */
    protected ListFloatButton floatButton;

    protected abstract View loadingLayout();

    protected abstract SwipeToLoadLayout refreshLayout();

    protected abstract View errorLayout();

    protected void showPosition(int position) {
        if (floatButton != null) {
            floatButton.show(position);
        }
    }

    /**
     * firstLoad true shows the loading layout before the call; false, as on a pull to refresh,
     * leaves the list visible and relies on finish to stop the indicator.
     */
    protected <T> void load(boolean firstLoad, Observable<ApiResponse<T>> call, final Action1<T> onData) {
        if (firstLoad) {
            loadingLayout().setVisibility(View.VISIBLE);
        }
        ApiClient.request(call, new Action1<T>() {
            @Override
            public void call(T data) {
                // Without its views the page is gone, and the answer with it.
                if (loadingLayout() == null) {
                    return;
                }
                finish();
                // Hidden before onData so a reload after a failure clears the error layout.
                errorLayout().setVisibility(View.GONE);
                onData.call(data);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtil.error(getClass().getSimpleName() + "-->" + throwable);
                if (loadingLayout() == null) {
                    return;
                }
                finish();
                // A failed refresh keeps a filled list on screen; the error layout shows only when
                // nothing is listed.
                if (adapter.getItemCount() == 0) {
                    errorLayout().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void finish() {
        loadingLayout().setVisibility(View.GONE);
        refreshLayout().setRefreshing(false);
    }
}
