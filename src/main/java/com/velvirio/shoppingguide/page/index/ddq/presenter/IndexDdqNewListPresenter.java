/*
 * Drives one flash-sale round's goods page on top of GoodsListPresenter, giving the base class
 * this view's layouts. prepare must run before any loadData, since it attaches the adapter and
 * creates the float button that the success callback uses. Each load signs a request for the round
 * and fills the list and the round's started or not-started line from one JSON reply.
 */
package com.velvirio.shoppingguide.page.index.ddq.presenter;

import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1006338.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.velvirio.shoppingguide.common.presenter.GoodsListPresenter;
import com.velvirio.shoppingguide.model.NormGoodsBean;
import com.velvirio.shoppingguide.net.ApiClient;
import com.velvirio.shoppingguide.net.ApiSigner;
import com.velvirio.shoppingguide.page.index.ddq.IndexDdqListView;
import com.velvirio.shoppingguide.page.index.ddq.bean.DdqNewDataBean;
import com.velvirio.shoppingguide.util.recycler.ListFloatButton;

import java.util.List;

import rx.functions.Action1;

/**
 * One flash-sale round's page: whether the round has started, and its goods.
 */
public class IndexDdqNewListPresenter extends GoodsListPresenter implements IndexDdqListPresenter {
    /**
     * One shared instance, used to read the reply twice: once as the round, once for its goods
     * list.
     */
    private static final Gson GSON = new Gson();
    private final IndexDdqListView view;

    public IndexDdqNewListPresenter(IndexDdqListView view) {
        this.view = view;
    }

    /**
     * Hands the base class this view's loading layout; the refresh and error hooks below do the
     * same for the other layouts.
     */
    @Override
    protected View loadingLayout() {
        return view.getLoadingLayout();
    }

    @Override
    protected SwipeToLoadLayout refreshLayout() {
        return view.getRefreshLayout();
    }

    @Override
    protected View errorLayout() {
        return view.getErrorReloadLayout();
    }

    @Override
    public void setCurrentPosition(int position) {
        showPosition(position);
    }

    @Override
    public void prepare() {
        // Attaches the base class's adapter first, so the list exists before any data arrives.
        view.getGoodsRecycler().setAdapter(adapter);
        View button = view.getFloatBtnLayout();
        // p8 and p9 are taken as the float button's two counter texts.
        floatButton = new ListFloatButton(view.getGoodsRecycler(), button, (TextView) button.findViewById(R.id.p8),
                (TextView) button.findViewById(R.id.p9), view.getFloatToTopLayout());
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the first-load type, so the loading layout shows again rather than
                // the refresh indicator.
                loadData(70004);
            }
        });
    }

    /**
     * 70004 first load (the loading layout shows), 70001 refresh (the indicator stops after).
     */
    @Override
    public void loadData(int loadType) {
        // Only 70004 counts as a first load; any other value, 70001 included, is treated as a
        // refresh.
        load(loadType == 70004, ApiClient.create(ApiClient.BASE_URL).getRoundGoods(ApiSigner.signed(view.getHostActivity(),
                "ddq/goods", "round", view.getRoundBean().getRound())), new Action1<JsonObject>() {
            @Override
            public void call(JsonObject data) {
                // The whole object gives the round's is_started flag; its "list" member holds the
                // goods.
                DdqNewDataBean round = GSON.fromJson(data, DdqNewDataBean.class);
                List<NormGoodsBean> goods = GSON.fromJson(data.get("list"), new TypeToken<List<NormGoodsBean>>() {
                }.getType());
                adapter.setData(goods);
                // The counter is the number of goods in this reply, since the list comes in one
                // piece.
                floatButton.setCount(goods.size());
                // An empty list shows the empty layout; any goods hide it again.
                view.getEmptyLayout().setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
                // The state text is looked up under the refresh layout's parent, so it must sit in
                // that parent's subtree.
                TextView state = (TextView) ((View) view.getRefreshLayout().getParent()).findViewById(R.id.ddq_round_state);
                // is_started 1 shows the started text; any other value shows the not-started text
                // with the round's round_show put into it.
                state.setText(round.getIs_started() == 1 ? view.getHostActivity().getString(R.string.round_started)
                        : view.getHostActivity().getString(R.string.round_not_started, view.getRoundBean().getRound_show()));
            }
        });
    }
}
