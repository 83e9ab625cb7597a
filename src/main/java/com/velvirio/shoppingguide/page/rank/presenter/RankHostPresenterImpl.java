/*
 * Sets the rank screen's title from the intent_title extra, then fetches the rank tabs with one
 * signed request. On success the pager gets one goods page per tab, with the tab strip bound to
 * it. Failure is only logged, which leaves the pager without pages and offers no retry.
 */
package com.velvirio.shoppingguide.page.rank.presenter;

import android.widget.TextView;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.model.TabBean;
import com.velvirio.shoppingguide.net.ApiClient;
import com.velvirio.shoppingguide.net.ApiSigner;
import com.velvirio.shoppingguide.page.rank.RankHostView;
import com.velvirio.shoppingguide.page.rank.TabGoodsPagerAdapter;
import com.velvirio.shoppingguide.ui.activity.base.BaseActivity;
import com.velvirio.shoppingguide.util.log.LogUtil;

import java.util.List;

import rx.functions.Action1;

/**
 * The rank screen: its title from the intent, and one page per rank tab from the server.
 */
public class RankHostPresenterImpl implements RankHostPresenter {
    private final RankHostView view;

    public RankHostPresenterImpl(RankHostView view) {
        this.view = view;
    }

    @Override
    public void loadTabs() {
        final BaseActivity activity = view.getActivity();
        ((TextView) activity.findViewById(R.id.a2n)).setText(activity.getIntent().getStringExtra("intent_title"));
        ApiClient.request(ApiClient.create(ApiClient.BASE_URL).getTabs(ApiSigner.signed(activity, "rank/tabs")),
                new Action1<List<TabBean>>() {
                    @Override
                    public void call(List<TabBean> tabs) {
                        view.getViewPager().setAdapter(
                                new TabGoodsPagerAdapter(activity.getSupportFragmentManager(), tabs, "rank"));
                        view.getTabLayout().setViewPager(view.getViewPager());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.error("RankHostPresenterImpl-->" + throwable);
                    }
                });
    }
}
