/*
 * Gives code that drives the rush-buy home page access to the screen around its pager: the host
 * activity, the pager with its indicator, the surrounding containers and retry button, and a
 * FragmentManager for the pager's pages.
 */
package com.velvirio.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velvirio.shoppingguide.ui.widget.HackyViewPager;
import com.velvirio.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

/**
 * 特卖首页主 View（容纳 ViewPager 的页面）
 **/

public interface IndexDdqHostView {

  Activity getHostActivity();

  HackyViewPager getViewPager();

  RecyclerIndicatorView getIndicatorView();

  Button getRetryButton();

  RelativeLayout getHeaderContainer();

  LinearLayout getBottomContainer();

  LinearLayout getEmptyContainer();

  FragmentManager getPagerFragmentManager();
}
