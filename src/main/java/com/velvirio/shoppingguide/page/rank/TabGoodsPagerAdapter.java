/*
 * Turns a tab list into pager pages, one SnapUpListFragment per tab, each given the tab's id, name
 * and position and a source string, so the same page type serves both rank and 9.9 tabs.
 */
package com.velvirio.shoppingguide.page.rank;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.velvirio.shoppingguide.model.TabBean;

import java.util.List;

/**
 * One goods page per tab, titled with the tab's name; "from" tells the pages which tabs they are.
 */
public class TabGoodsPagerAdapter extends FragmentStatePagerAdapter {
    private final List<TabBean> tabs;
    private final String from;

    public TabGoodsPagerAdapter(FragmentManager fm, List<TabBean> tabs, String from) {
        super(fm);
        // The caller's list is kept as it is, so its order sets the page order and the titles.
        this.tabs = tabs;
        this.from = from;
    }

    @Override
    public Fragment getItem(int position) {
        return SnapUpListFragment.newInstance(tabs.get(position).getId(), tabs.get(position).getName(), position, from);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getName();
    }
}
