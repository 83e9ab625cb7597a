/*
 * Runs the favourites page on top of GoodsListPresenter: initialize binds the shared adapter to a
 * two-column grid and wires every button, and loadData fetches the list once the user is signed
 * in. Listing and deleting both go through request. It calls the favourites endpoint, replaces the
 * adapter data with the list the server returns, clears the selection and updates both counts.
 * Manage mode is a flag that shows the select and delete bar and makes the adapter checkable; the
 * two select boxes show which set was chosen last.
 */
package com.velvirio.shoppingguide.page.favorite.presenter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.common.presenter.GoodsListPresenter;
import com.velvirio.shoppingguide.model.NormGoodsBean;
import com.velvirio.shoppingguide.net.ApiClient;
import com.velvirio.shoppingguide.net.ApiSigner;
import com.velvirio.shoppingguide.page.favorite.CollectView;
import com.velvirio.shoppingguide.page.personal.login.UserLoginActivity;
import com.velvirio.shoppingguide.util.log.LoginUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * The favourites page: the signed-in user's favourites (the invalid ones, expired on the server,
 * counted apart); in manage mode, select all or the invalid ones and delete the checked ones.
 */
public class CollectPresenterImpl extends GoodsListPresenter implements CollectPresenter {
    private final CollectView view;
    /**
     * True while the select and delete bar is shown; changed only through setManaging, so the bar,
     * label and boxes follow it.
     */
    private boolean managing;

    public CollectPresenterImpl(CollectView view) {
        this.view = view;
    }

    @Override
    protected View loadingLayout() {
        return view.getLinearLoading();
    }

    @Override
    protected SwipeToLoadLayout refreshLayout() {
        return view.getSwipeToLoadLayout();
    }

    @Override
    protected View errorLayout() {
        return view.getLinearErrorReload();
    }

    @Override
    public void initialize() {
        view.getRecyclerGoodsList().setLayoutManager(new GridLayoutManager(view.getHostActivity(), 2));
        view.getRecyclerGoodsList().setAdapter(adapter);
        // The view a1k inside the not-login panel opens UserLoginActivity.
        view.getLinearNotLogin().findViewById(R.id.a1k).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getHostActivity().startActivity(new Intent(view.getHostActivity(), UserLoginActivity.class));
            }
        });
        view.getLinearCollectManage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setManaging(!managing);
            }
        });
        view.getLinearAllBase().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(adapter.getData(), view.getCheckboxCollectAll());
            }
        });
        view.getLinearInvalidBase().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(invalid(), view.getCheckboxCollectInvalid());
            }
        });
        view.getLinearCollectDelete().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing checked means no request; otherwise the checked goods are joined with
                // commas into the ids sent to favorite/delete, and the reply becomes the new list.
                if (!adapter.getChecked().isEmpty()) {
                    request("favorite/delete", TextUtils.join(",", adapter.getChecked()), false);
                }
            }
        });
        // A reload counts as a first load, so the loading layout shows again.
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70002);
            }
        });
    }

    /**
     * Scans the adapter's current data in order; returns an empty list when nothing has expired.
     */
    private List<NormGoodsBean> invalid() {
        List<NormGoodsBean> invalid = new ArrayList<>();
        for (NormGoodsBean goods : adapter.getData()) {
            if (goods.getInvalid() == 1) {
                invalid.add(goods);
            }
        }
        return invalid;
    }

    private void select(List<NormGoodsBean> goods, CheckBox box) {
        adapter.check(goods);
        // Only the box of the set just chosen ends up checked; choosing invalid after all unchecks
        // the all box.
        view.getCheckboxCollectAll().setChecked(box == view.getCheckboxCollectAll());
        view.getCheckboxCollectInvalid().setChecked(box == view.getCheckboxCollectInvalid());
    }

    private void setManaging(boolean managing) {
        this.managing = managing;
        adapter.setCheckable(managing);
        view.getTvCollectManage().setText(managing ? R.string.collect_done : R.string.collect_manage);
        int bar = managing ? View.VISIBLE : View.GONE;
        view.getLinearInvalidBase().setVisibility(bar);
        view.getLinearAllBase().setVisibility(bar);
        view.getLinearCollectDelete().setVisibility(bar);
        // Both boxes start unchecked each time manage mode is entered or left.
        view.getCheckboxCollectAll().setChecked(false);
        view.getCheckboxCollectInvalid().setChecked(false);
    }

    /**
     * Signed out, the not-login panel; signed in, 70002 first load (the loading layout shows) or
     * 70001 refresh (the indicator stops after).
     */
    @Override
    public void loadData(int loadType) {
        boolean signedIn = LoginUtil.isLogin(view.getHostActivity());
        view.getLinearNotLogin().setVisibility(signedIn ? View.GONE : View.VISIBLE);
        view.getLinearCollectManage().setVisibility(signedIn ? View.VISIBLE : View.GONE);
        // load is not called on this path, so the refresh indicator must be stopped here or it
        // would keep spinning.
        if (!signedIn) {
            view.getSwipeToLoadLayout().setRefreshing(false);
            return;
        }
        // The list request sends an empty ids value.
        request("favorite/list", "", loadType == 70002);
    }

    /**
     * Both the list and the delete route answer with the favourites list; firstLoad only decides
     * whether the loading layout shows.
     */
    private void request(String route, String ids, boolean firstLoad) {
        load(firstLoad, ApiClient.create(ApiClient.BASE_URL).getFavorites(ApiSigner.signed(view.getHostActivity(), route,
                "user_id", LoginUtil.getUserId(view.getHostActivity()), "ids", ids)), new Action1<List<NormGoodsBean>>() {
            @Override
            public void call(List<NormGoodsBean> favorites) {
                adapter.setData(favorites);
                // Passes check an empty list, the same call select uses for the goods to mark, so
                // the new list starts with none chosen.
                adapter.check(new ArrayList<NormGoodsBean>());
                // Counts are read after setData, so invalid() sees the new list; e.g. 10
                // favourites with 3 expired show 10 and 3.
                view.getTvCollectAllNum().setText(String.valueOf(favorites.size()));
                view.getTvCollectInvalidNum().setText(String.valueOf(invalid().size()));
            }
        });
    }
}
