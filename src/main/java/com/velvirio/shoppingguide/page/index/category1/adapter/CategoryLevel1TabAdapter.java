/*
 * Adapts the level-1 category list to the VerticalTabProvider interface that
 * VerticalTabLayout.setTabAdapter reads. Only titles and the count vary; section, type and height
 * are fixed defaults.
 */
package com.velvirio.shoppingguide.page.index.category1.adapter;

import android.content.Context;

import com.velvirio.shoppingguide.page.index.category1.bean.CategoryLevel1;
import com.velvirio.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabModel;
import com.velvirio.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabProvider;

import java.util.List;

/**
 * The level-1 categories as vertical tabs; each tab takes the layout's tab height.
 */
public class CategoryLevel1TabAdapter implements VerticalTabProvider {
    private final List<CategoryLevel1> categories;

    public CategoryLevel1TabAdapter(Context context, List<CategoryLevel1> categories) {
        // The list is kept by reference, so changes to it reach the tabs only when setTabAdapter
        // runs again.
        this.categories = categories;
    }

    @Override
    public VerticalTabModel.TabInfo getTabInfo(int position) {
        // A fresh TabInfo on each call; TextTabItemView copies the title once, so later title
        // edits do not reach a built tab.
        return new VerticalTabModel.TabInfo(categories.get(position).getTitle());
    }

    @Override
    public VerticalTabModel.TabSection getTabSection(int position) {
        return null;
    }

    @Override
    public int getTabType(int position) {
        return 0;
    }

    @Override
    public int getTabHeight(int position) {
        // Returning 0 makes VerticalTabLayout fall back to its own tabHeight, which only applies
        // to heights that are not positive.
        return 0;
    }

    @Override
    public int getCount() {
        return categories.size();
    }
}
