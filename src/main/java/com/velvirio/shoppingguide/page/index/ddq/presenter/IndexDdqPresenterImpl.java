/*
 * Loads the list of rounds for the flash-sale host view. On success it builds one pager page per
 * round, binds the indicator and jumps to the current round. On failure it shows the empty layout
 * with a retry that calls loadData again. Both callbacks check the pager first, so a reply that
 * comes after the view is gone does nothing.
 */
package com.velvirio.shoppingguide.page.index.ddq.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.velvirio.shoppingguide.model.RushBuyRoundBean;
import com.velvirio.shoppingguide.net.ApiClient;
import com.velvirio.shoppingguide.net.ApiSigner;
import com.velvirio.shoppingguide.page.index.ddq.IndexDdqHostView;
import com.velvirio.shoppingguide.page.index.ddq.IndexDdqNewListFragment;
import com.velvirio.shoppingguide.util.log.LogUtil;

import java.util.List;

import rx.functions.Action1;

/**
 * The flash sale: the rounds in the indicator and one page per round, the round on now shown.
 */
public class IndexDdqPresenterImpl implements IndexDdqPresenter {
    private final IndexDdqHostView view;

    public IndexDdqPresenterImpl(IndexDdqHostView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        // Shows the bottom container while the request runs; both callbacks hide it again.
        view.getBottomContainer().setVisibility(View.VISIBLE);
        view.getEmptyContainer().setVisibility(View.GONE);
        ApiClient.request(ApiClient.create(ApiClient.BASE_URL).getRounds(ApiSigner.signed(view.getHostActivity(), "ddq/rounds")),
                new Action1<List<RushBuyRoundBean>>() {
                    @Override
                    public void call(final List<RushBuyRoundBean> rounds) {
                        // A null pager means the host view has gone, so the reply is dropped.
                        if (view.getViewPager() == null) {
                            return;
                        }
                        view.getBottomContainer().setVisibility(View.GONE);
                        // A fresh adapter on every success, so a retry rebuilds all round pages
                        // from the new list.
                        view.getViewPager().setAdapter(new FragmentPagerAdapter(view.getPagerFragmentManager()) {
                            @Override
                            public Fragment getItem(int position) {
                                // Each page gets its round and its index in the list.
                                return IndexDdqNewListFragment.newInstance(rounds.get(position), position);
                            }

                            @Override
                            public int getCount() {
                                return rounds.size();
                            }
                        });
                        view.getIndicatorView().setRounds(rounds, view.getViewPager());
                        // Jumps without animation to a round with status 1; if several match, the
                        // last one wins, and if none match, the pager stays on the first round.
                        for (int i = 0; i < rounds.size(); i++) {
                            if (rounds.get(i).getStatus() == 1) {
                                view.getViewPager().setCurrentItem(i, false);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.error("IndexDdqPresenterImpl-->" + throwable);
                        if (view.getViewPager() == null) {
                            return;
                        }
                        view.getBottomContainer().setVisibility(View.GONE);
                        view.getEmptyContainer().setVisibility(View.VISIBLE);
                        // Retry calls loadData again, which shows the bottom container and hides
                        // this empty layout before the new request.
                        view.getRetryButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadData();
                            }
                        });
                    }
                });
    }
}
