/*
 * Loads the home pick goods with one signed request and shows them in a list, with a float button
 * that counts items and a line giving the coupon savings. Success fills the adapter, hides the
 * error layout and then tries any waiting push url. Failure shows the error layout only when no
 * goods are shown yet. The push url sits in a static field, so it can be set before the goods
 * arrive and is opened only after a load that brings goods.
 */
package com.velvirio.shoppingguide.page.index.home.presenter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.net.ApiClient;
import com.velvirio.shoppingguide.net.ApiSigner;
import com.velvirio.shoppingguide.page.index.home.GoodsRecyclerViews;
import com.velvirio.shoppingguide.page.index.home.bean.HomePickGoods;
import com.velvirio.shoppingguide.util.log.LogUtil;
import com.velvirio.shoppingguide.util.recycler.ListFloatButton;

import common.adapter.GoodsAdapter;
import rx.functions.Action1;

/**
 * The home pick page: the picked goods and what coupons have saved, and the url a push asks it
 * to open.
 */
public class PickPresenterImpl {
    // A push's url, opened once the pick goods have loaded; a refresh drops it.
    public static String pushJumpUrl = "";
    private final GoodsRecyclerViews view;
    private final GoodsAdapter adapter = new GoodsAdapter();
    private ListFloatButton floatButton;

    public PickPresenterImpl(GoodsRecyclerViews view) {
        this.view = view;
    }

    public void loadPickData() {
        // The adapter and float button are attached only on the first call, so a reload reuses
        // them rather than building a second float button over the list.
        if (view.getRecyclerView().getAdapter() == null) {
            view.getRecyclerView().setAdapter(adapter);
            floatButton = new ListFloatButton(view.getRecyclerView(), view.getFloatBtnLayout(),
                    view.getCurrentNumText(), view.getTotalNumText(), view.getFloatToTopLayout());
        }
        ApiClient.request(ApiClient.create(ApiClient.BASE_URL).getPickGoods(ApiSigner.signed(view.getHostActivity(), "home/pick")),
                new Action1<HomePickGoods>() {
                    @Override
                    public void call(HomePickGoods pick) {
                        // A missing swipe layout means the page's views are gone, so the response
                        // is dropped rather than touching them.
                        if (view.getSwipeLayout() == null) {
                            return;
                        }
                        view.getSwipeLayout().setRefreshing(false);
                        errorLayout().setVisibility(View.GONE);
                        adapter.setData(pick.getList());
                        floatButton.setCount(pick.getList().size());
                        TextView saving = (TextView) page().findViewById(R.id.pick_saving);
                        saving.setText(view.getHostActivity().getString(R.string.pick_saving, pick.getSaving()));
                        saving.setVisibility(View.VISIBLE);
                        // Runs after setData so that the item count check in handlePushJump sees
                        // the new goods.
                        handlePushJump(pushJumpUrl);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.error("PickPresenterImpl-->" + throwable);
                        if (view.getSwipeLayout() == null) {
                            return;
                        }
                        view.getSwipeLayout().setRefreshing(false);
                        // A failed reload keeps any goods already shown; only an empty list gets
                        // the error layout, whose retry button calls this method again.
                        if (adapter.getItemCount() == 0) {
                            errorLayout().setVisibility(View.VISIBLE);
                            page().findViewById(R.id.a1e).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadPickData();
                                }
                            });
                        }
                    }
                });
    }

    /** The pick page's own layout, around its list. */
    private View page() {
        // Two levels up from the swipe layout, where the saving text, error layout and retry
        // button are looked up.
        return (View) view.getSwipeLayout().getParent().getParent();
    }

    private View errorLayout() {
        return page().findViewById(R.id.a1b);
    }

    public void updateListPosition(int position) {
        // Null until the first loadPickData call creates it.
        if (floatButton != null) {
            floatButton.show(position);
        }
    }

    /**
     * Opens the pushed url once the goods are shown; until then it waits in pushJumpUrl.
     */
    public void handlePushJump(String url) {
        if (TextUtils.isEmpty(url) || adapter.getItemCount() == 0) {
            return;
        }
        // Cleared before the activity starts, so the same url is opened once even if the goods
        // load again.
        pushJumpUrl = "";
        view.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
