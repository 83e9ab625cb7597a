/*
 * Drives one home category's goods page on top of GoodsListPresenter. Call prepareList and
 * loadList before requestData, because the success callback uses both the adapter and the float
 * button they set up. A change of sort order or a reload click requests the first page again with
 * the current order.
 */
package com.velvirio.shoppingguide.page.index.home.presenter;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.velvirio.shoppingguide.common.presenter.GoodsListPresenter;
import com.velvirio.shoppingguide.model.GoodsListBean;
import com.velvirio.shoppingguide.net.ApiClient;
import com.velvirio.shoppingguide.net.ApiSigner;
import com.velvirio.shoppingguide.page.index.home.GoodsListViews;
import com.velvirio.shoppingguide.ui.widget.GoodsListOrderByView;
import com.velvirio.shoppingguide.util.recycler.ListFloatButton;

import rx.functions.Action1;

/**
 * A home category page: that category's goods in the order the sort bar chooses.
 */
public class CategoryPresenterImpl extends GoodsListPresenter implements CategoryPresenter {
    /**
     * Each request asks for page "1" of this size, so the list shows at most 20 goods.
     */
    private static final int PAGE_SIZE = 20;
    private final GoodsListViews view;

    public CategoryPresenterImpl(GoodsListViews view) {
        this.view = view;
    }

    @Override
    protected View loadingLayout() {
        // The empty panel serves as the loading layout and the foot panel as the error layout.
        return view.getEmptyPanel();
    }

    @Override
    protected SwipeToLoadLayout refreshLayout() {
        return view.getSwipeLayout();
    }

    @Override
    protected View errorLayout() {
        return view.getFootPanel();
    }

    @Override
    public void updatePosition(int position) {
        showPosition(position);
    }

    @Override
    public void prepareList() {
        view.getGoodsRecyclerView().setAdapter(adapter);
        view.getOrderByView().setOnOrderChangedListener(new GoodsListOrderByView.OnOrderChangedListener() {
            @Override
            public void onOrderChanged(int order) {
                // A new order is loaded as a first load, so the loading layout covers the old
                // order's goods.
                requestData(70002);
            }
        });
        view.getReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData(70002);
            }
        });
    }

    @Override
    public void loadList() {
        // Must run before the first requestData, since the success callback calls
        // floatButton.setCount.
        floatButton = new ListFloatButton(view.getGoodsRecyclerView(), view.getFloatBtnLayout(), view.getCurrentNumText(),
                view.getTotalNumText(), view.getFloatToTopLayout());
    }

    /**
     * 70002 first load (the loading layout shows), 70001 refresh (the indicator stops after).
     */
    @Override
    public void requestData(int loadType) {
        // Sends cid, the sort order as text, page "1" and size 20; only 70002 counts as a first
        // load.
        load(loadType == 70002, ApiClient.create(ApiClient.BASE_URL).getGoods(ApiSigner.signed(view.getHostActivity(),
                "goods/list", "cid", view.getCategoryId(), "sort", String.valueOf(view.getOrderByView().getOrder()),
                "page", "1", "size", String.valueOf(PAGE_SIZE))), new Action1<GoodsListBean>() {
            @Override
            public void call(GoodsListBean page) {
                adapter.setData(page.getList());
                // The counter shows the server's total rather than the goods shown; a total of 143
                // still lists only 20.
                floatButton.setCount(page.getTotal());
                // Returns to the top, since the list now holds a different set or order of goods.
                view.getGoodsRecyclerView().scrollToPosition(0);
            }
        });
    }
}
