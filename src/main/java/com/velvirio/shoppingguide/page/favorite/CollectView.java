/*
 * Gives CollectPresenterImpl access to the favourites page's activity and views, so the presenter
 * reaches the page only through this interface.
 */
package com.velvirio.shoppingguide.page.favorite;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * The favourites page as its presenter sees it.
 */
public interface CollectView {
    Activity getHostActivity();

    RecyclerView getRecyclerGoodsList();

    /**
     * Used by the presenter as the refresh layout, stopped after each load or at once when signed
     * out.
     */
    SwipeToLoadLayout getSwipeToLoadLayout();

    LinearLayout getLinearCollectManage();

    TextView getTvCollectManage();

    LinearLayout getLinearInvalidBase();

    LinearLayout getLinearInvalidCbx();

    CheckBox getCheckboxCollectInvalid();

    TextView getTvCollectInvalidRemind();

    TextView getTvCollectInvalidBracket1();

    /**
     * Shows the count of expired favourites after each load.
     */
    TextView getTvCollectInvalidNum();

    TextView getTvCollectInvalidBracket2();

    LinearLayout getLinearAllBase();

    LinearLayout getLinearAllCbx();

    CheckBox getCheckboxCollectAll();

    TextView getTvCollectAllRemind();

    TextView getTvCollectAllBracket1();

    /**
     * Shows the count of all favourites after each load.
     */
    TextView getTvCollectAllNum();

    TextView getTvCollectAllBracket2();

    LinearLayout getLinearCollectDelete();

    /**
     * Used as the error layout; shown only when a load fails with the list empty.
     */
    LinearLayout getLinearErrorReload();

    Button getBtnErrorReload();

    LinearLayout getLinearLoading();

    TextView getTvLoadingMessage();

    LinearLayout getLinearNotLogin();
}
