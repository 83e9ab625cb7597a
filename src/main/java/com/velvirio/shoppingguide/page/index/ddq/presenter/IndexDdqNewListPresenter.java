package com.velvirio.shoppingguide.page.index.ddq.presenter;

import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1006338.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.velvirio.shoppingguide.model.NormGoodsBean;
import com.velvirio.shoppingguide.net.ApiClient;
import com.velvirio.shoppingguide.net.ApiSigner;
import com.velvirio.shoppingguide.page.index.ddq.IndexDdqListView;
import com.velvirio.shoppingguide.page.index.ddq.bean.DdqNewDataBean;
import com.velvirio.shoppingguide.util.log.LogUtil;
import com.velvirio.shoppingguide.util.recycler.ListFloatButton;

import java.util.List;

import common.adapter.GoodsAdapter;
import rx.functions.Action1;

/**
 * One flash-sale round's page: whether the round has started, and its goods.
 */
public class IndexDdqNewListPresenter implements IndexDdqPresenter2 {
    private static final Gson GSON = new Gson();
    private final IndexDdqListView view;
    private final GoodsAdapter adapter = new GoodsAdapter();
    private ListFloatButton floatButton;

    public IndexDdqNewListPresenter(IndexDdqListView view) {
        this.view = view;
    }

    @Override
    public void setCurrentPosition(int position) {
        if (floatButton != null) {
            floatButton.show(position);
        }
    }

    @Override
    public void prepare() {
        view.getGoodsRecycler().setAdapter(adapter);
        View button = view.getBannerContainer();
        floatButton = new ListFloatButton(view.getGoodsRecycler(), button, (TextView) button.findViewById(R.id.p8),
                (TextView) button.findViewById(R.id.p9), view.getIndicatorContainer());
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70004);
            }
        });
    }

    /**
     * 70004 first load (the loading layout shows), 70001 refresh (the indicator stops after).
     */
    @Override
    public void loadData(int loadType) {
        if (loadType == 70004) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        ApiClient.request(ApiClient.create(ApiClient.BASE_URL).getRoundGoods(ApiSigner.signed(view.getHostActivity(),
                "ddq/goods", "round", view.getRoundBean().getRound())), new Action1<JsonObject>() {
            @Override
            public void call(JsonObject data) {
                if (view.getLoadingLayout() == null) {
                    return;
                }
                finish();
                view.getErrorReloadLayout().setVisibility(View.GONE);
                DdqNewDataBean round = GSON.fromJson(data, DdqNewDataBean.class);
                List<NormGoodsBean> goods = GSON.fromJson(data.get("list"), new TypeToken<List<NormGoodsBean>>() {
                }.getType());
                adapter.setData(goods);
                floatButton.setCount(goods.size());
                view.getEmptyLayout().setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
                TextView state = (TextView) ((View) view.getRefreshLayout().getParent()).findViewById(R.id.ddq_round_state);
                state.setText(round.getIs_started() == 1 ? view.getHostActivity().getString(R.string.round_started)
                        : view.getHostActivity().getString(R.string.round_not_started, view.getRoundBean().getRound_show()));
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtil.error("IndexDdqNewListPresenter-->" + throwable);
                if (view.getLoadingLayout() == null) {
                    return;
                }
                finish();
                if (adapter.getItemCount() == 0) {
                    view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void finish() {
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getRefreshLayout().setRefreshing(false);
    }
}
