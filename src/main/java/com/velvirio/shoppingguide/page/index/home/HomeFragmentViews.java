/*
 * Lists the views and hosts that a home-page presenter can reach. IndexHomeFragment implements it,
 * mostly by returning its ButterKnife-bound fields plus its pager, tab layout and grid, and passes
 * itself to the HotSearchHolder constructor.
 */
package com.velvirio.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvirio.shoppingguide.ui.widget.DragFloatView;
import com.velvirio.shoppingguide.ui.widget.HackyViewPager;
import com.velvirio.shoppingguide.ui.widget.MyGridView;
import com.velvirio.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface HomeFragmentViews {
    LinearLayout getLinearErrorReload();
    DragFloatView getDragFloatView();
    LinearLayout getLinearFloatClose();
    TextView getTvTitleSearchDesc();
    Activity getHostActivity();
    Fragment getHostFragment();
    HackyViewPager getViewPager();
    CustomTabLayout getTabLayout();
    MyGridView getGridCategory();
    ImageView getImageFloatContent();
    View getViewCutLineIndicator();
}
