/*
 * Declares a smaller set of view accessors than GoodsListViews: the host activity, a plain
 * RecyclerView with its grid layout manager, the swipe container, the floating button layouts with
 * their current and total number texts, the back-to-top layout and a divider view. It has no
 * category, panel, sort or reload members.
 */
package com.velvirio.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface GoodsRecyclerViews {
    Activity getHostActivity();
    GridLayoutManager getGridLayoutManager();
    RecyclerView getRecyclerView();
    SwipeToLoadLayout getSwipeLayout();
    RelativeLayout getFloatBtnLayout();
    LinearLayout getFloatBtnNumLayout();
    TextView getCurrentNumText();
    TextView getTotalNumText();
    LinearLayout getFloatToTopLayout();
    View getDividerView();

}
