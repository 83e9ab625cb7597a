/*
 * Loads one tab's goods into the list that init sets up, through the load step of
 * GoodsListPresenter, which this class supplies with its loading, refresh and error views. The
 * request depends on the page's source: a 9.9 page asks for its tab in default order, and any
 * other page asks for the rank tab by sales.
 */
package com.velvirio.shoppingguide.page.rank.presenter;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.velvirio.shoppingguide.common.presenter.GoodsListPresenter;
import com.velvirio.shoppingguide.model.GoodsListBean;
import com.velvirio.shoppingguide.net.ApiClient;
import com.velvirio.shoppingguide.net.ApiSigner;
import com.velvirio.shoppingguide.page.rank.RankListView;
import com.velvirio.shoppingguide.ui.widget.GoodsListOrderByView;
import com.velvirio.shoppingguide.util.recycler.ListFloatButton;

import rx.functions.Action1;

/**
 * One tab's goods page: a rank tab's goods in rank order (best selling first), or a 9.9 tab's
 * goods (the page from "nine").
 */
public class RankListPresenterImpl extends GoodsListPresenter implements RankListPresenter {
    private final RankListView view;

    public RankListPresenterImpl(RankListView view) {
        this.view = view;
    }

    @Override
    protected View loadingLayout() {
        return view.getLoadingLayout();
    }

    @Override
    protected SwipeToLoadLayout refreshLayout() {
        return view.getSwipeLayout();
    }

    @Override
    protected View errorLayout() {
        return view.getErrorReloadLayout();
    }

    @Override
    public void setCurrentPage(int position) {
        showPosition(position);
    }

    @Override
    public void init() {
        // Must run before loadData, since the success callback uses the float button created here.
        view.getRecyclerView().setAdapter(adapter);
        floatButton = new ListFloatButton(view.getRecyclerView(), view.getFloatBtnLayout(), view.getCurrentNumText(),
                view.getTotalNumText(), view.getFloatToTopLayout());
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry counts as a first load.
                loadData(70004);
            }
        });
    }

    /**
     * 70004 first load (the loading layout shows), 70001 refresh (the indicator stops after).
     */
    @Override
    public void loadData(int loadType) {
        boolean nine = "nine".equals(view.getPageFrom());
        // For example, a page from nine with id 5 signs goods/list with nine, 5, sort and
        // ORDER_DEFAULT; a page from rank with id 5 signs it with rank, 5, sort and ORDER_SALES.
        load(loadType == 70004, ApiClient.create(ApiClient.BASE_URL).getGoods(ApiSigner.signed(view.getHostActivity(),
                "goods/list", nine ? "nine" : "rank", String.valueOf(view.getPageId()), "sort",
                String.valueOf(nine ? GoodsListOrderByView.ORDER_DEFAULT : GoodsListOrderByView.ORDER_SALES))),
                new Action1<GoodsListBean>() {
                    @Override
                    public void call(GoodsListBean page) {
                        adapter.setData(page.getList());
                        // The float button counts the server's total, not just the goods in this
                        // response.
                        floatButton.setCount(page.getTotal());
                        // An empty list shows the empty layout; any goods hide it again.
                        view.getEmptyBaseLayout().setVisibility(page.getList().isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
