/*
 * Contract through which a rank list presenter reaches one list page: its recycler and layout
 * manager, the swipe-to-load container, the loading, error and empty layouts, its page id, name
 * and source, and the host's floating counter and back-to-top views.
 */
package com.velvirio.shoppingguide.page.rank;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.velvirio.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface RankListView {
    /**
     * In SnapUpListFragment this and the other float-button getters return null when the host
     * screen is not SnapUpNewActivity.
     */
    LinearLayout getFloatBtnNumLayout();

    SwipeToLoadLayout getSwipeLayout();

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    int getPageId();

    LinearLayoutManager getLayoutManager();

    String getPageName();

    String getPageFrom();

    RelativeLayout getEmptyBaseLayout();

    RelativeLayout getFloatBtnLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getFloatToTopLayout();

    LinearLayout getErrorReloadLayout();

    LinearLayout getLoadingLayout();

    Button getErrorReloadButton();


}
