/*
 * Backs the level-2 pager with a private copy of the page list. Each position gets a new
 * CategoryLevel2Fragment built from its page, and setData swaps the whole list.
 */
package com.velvirio.shoppingguide.page.index.category1.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.velvirio.shoppingguide.page.index.category1.CategoryLevel2Fragment;
import com.velvirio.shoppingguide.page.index.category1.bean.CategoryLevel2Base;

import java.util.ArrayList;
import java.util.List;

/**
 * One level-2 page per level-1 category.
 */
public class CategoryLevel2FgAdapter extends FragmentStatePagerAdapter {
    /**
     * Holds its own copy, so the caller's list can change without the pager seeing it until
     * setData.
     */
    private final List<CategoryLevel2Base> pages = new ArrayList<>();

    public CategoryLevel2FgAdapter(FragmentManager fm, List<CategoryLevel2Base> pages) {
        super(fm);
        this.pages.addAll(pages);
    }

    public void setData(List<CategoryLevel2Base> data) {
        pages.clear();
        pages.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment each time the adapter asks, carrying only the page through its
        // arguments.
        return CategoryLevel2Fragment.newInstance(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so notifyDataSetChanged in setData destroys and rebuilds
        // every live fragment, even one whose page data is unchanged.
        return POSITION_NONE;
    }
}
