/*
 * Declares what a goods list screen must expose so code holding only this interface can reach its
 * views: the host activity, the recycler view with its grid layout manager and swipe container,
 * the floating button layouts with their two number texts, the footer and empty panels, the sort
 * view, a divider and the reload button.
 */
package com.velvirio.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.velvirio.shoppingguide.ui.widget.GoodsListOrderByView;
import com.velvirio.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface GoodsListViews {
    Activity getHostActivity();

    BetterRecyclerView getGoodsRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getFloatToTopLayout();

    /**
     * The only members that are not views or the activity: the category id and name, both as
     * strings.
     */
    String getCategoryId();

    String getCategoryName();

    LinearLayout getFootPanel();

    LinearLayout getEmptyPanel();

    GoodsListOrderByView getOrderByView();

    View getDividerView();

    Button getReloadButton();

}
