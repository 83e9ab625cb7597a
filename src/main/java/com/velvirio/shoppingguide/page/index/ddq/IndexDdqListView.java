/*
 * Defines what one round's list page offers its presenter: the host activity, the round data, the
 * goods recycler with its layout manager and refresh layout, and the empty, error, loading and
 * floating-button views. IndexDdqNewListFragment implements it, and its floating-button,
 * coordinator and app-bar getters return views held by IndexDdqNewFragment rather than by the page
 * itself.
 */
package com.velvirio.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.velvirio.shoppingguide.model.RushBuyRoundBean;
import com.velvirio.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * 特卖首页每个 Pager 的 View
 **/
public interface IndexDdqListView {

  Activity getHostActivity();

  BetterRecyclerView getGoodsRecycler();

  RushBuyRoundBean getRoundBean();

  /**
   * IndexDdqNewListFragment returns null for both header texts.
   */
  String getHeaderTitle();

  String getHeaderSubtitle();

  SwipeToLoadLayout getRefreshLayout();

  LinearLayoutManager getLayoutManager();

  RelativeLayout getEmptyLayout();

  RelativeLayout getFloatBtnLayout();

  LinearLayout getFloatBtnNumLayout();

  LinearLayout getFloatToTopLayout();

  CoordinatorLayout getCoordinatorLayout();

  AppBarLayout getAppBarLayout();

  //从此之后是错误布局
  LinearLayout getErrorReloadLayout();

  LinearLayout getLoadingLayout();

  Button getErrorReloadButton();
}
