/*
 * Hands the 9.9 presenter the views it drives: the loading and error layouts with the reload
 * button, the refresh layout, the pager with its tab strip, the navigation row, and the host
 * activity with its fragment manager for building the tab pages.
 */
package com.velvirio.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.velvirio.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * The 9.9 page as its presenter sees it.
 */
public interface NineNewView {
    FrameLayout getIndicatorBase();

    CustomTabLayout getTabLayout();

    LinearLayout getLinearErrorReload();

    Activity getHostActivity();

    FragmentManager getFragmentManagerCompat();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RecyclerView getRecyclerNavigation();

    AppBarLayout getAppBar();

    LinearLayout getLinearLoading();

    ViewPager getViewPager();

    Button getBtnErrorReload();
}
