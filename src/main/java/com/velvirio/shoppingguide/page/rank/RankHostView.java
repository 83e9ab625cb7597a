/*
 * Contract a tab host screen offers so its presenter can reach the activity, the view pager and
 * the tab strip.
 */
package com.velvirio.shoppingguide.page.rank;

import com.velvirio.shoppingguide.ui.activity.base.BaseActivity;
import com.velvirio.shoppingguide.ui.widget.HackyViewPager;
import com.velvirio.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface RankHostView {
    BaseActivity getActivity();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();
}
