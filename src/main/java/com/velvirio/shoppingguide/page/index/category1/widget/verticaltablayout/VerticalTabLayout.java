/*
 * Builds a scrolling column of tabs from a VerticalTabProvider and keeps single selection.
 * setTabAdapter rebuilds the column and selects tab 0. Every selection, by click or by call, goes
 * through setTabSelected, which checks one tab, scrolls to it and informs listeners in the order
 * they were added.
 */
package com.velvirio.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Column of tabs made from a VerticalTabProvider; one tab is checked at a time.
 */
public class VerticalTabLayout extends ScrollView {
    public interface OnTabSelectedListener {
        void onTabSelected(VerticalTabItemView tab, int position);

        void onTabReselected(VerticalTabItemView tab, int position);
    }

    /**
     * A ScrollView accepts one direct child, so all tabs live in this vertical LinearLayout.
     */
    private final LinearLayout column;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    /**
     * Used for any tab whose provider height is not positive; set it before setTabAdapter, because
     * heights are fixed when the tabs are added.
     */
    private int tabHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
    /**
     * -1 means no tab is selected yet, so the first selection after a rebuild is never reported as
     * a reselect.
     */
    private int selected = -1;

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabHeight(int tabHeight) {
        this.tabHeight = tabHeight;
    }

    /**
     * Register listeners before setTabAdapter if they should hear the automatic selection of tab
     * 0.
     */
    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void setTabAdapter(VerticalTabProvider provider) {
        column.removeAllViews();
        // Reset together with the view removal, so an index from the old tabs cannot turn the
        // first new selection into a reselect.
        selected = -1;
        for (int i = 0; i < provider.getCount(); i++) {
            final int position = i;
            // Every tab is a TextTabItemView; the provider's getTabType and getTabSection are not
            // consulted.
            TextTabItemView tab = new TextTabItemView(getContext(), provider.getTabInfo(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the tab that is already checked reports onTabReselected rather than
                    // onTabSelected.
                    setTabSelected(position);
                }
            });
            // A provider height of 0 or less falls back to tabHeight; for example,
            // CategoryLevel1TabAdapter's 0 gives every tab the layout's height.
            int height = provider.getTabHeight(i) > 0 ? provider.getTabHeight(i) : tabHeight;
            column.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        }
        if (provider.getCount() > 0) {
            // Selecting here fires onTabSelected for position 0 on every rebuild, so listeners can
            // load the first page from it.
            setTabSelected(0);
        }
    }

    public VerticalTabItemView getTabAt(int position) {
        // getChildAt returns null for an index out of range, and setTabSelected treats that as a
        // no-op.
        return (VerticalTabItemView) column.getChildAt(position);
    }

    public void setTabSelected(int position) {
        VerticalTabItemView tab = getTabAt(position);
        if (tab == null) {
            return;
        }
        // Computed before selected is updated; afterwards the comparison would always be true.
        boolean reselected = position == selected;
        for (int i = 0; i < column.getChildCount(); i++) {
            // Walks every child so exactly one tab ends up checked.
            getTabAt(i).setChecked(i == position);
        }
        selected = position;
        // Scrolls so the chosen tab's top edge sits at the top of the visible area.
        smoothScrollTo(0, tab.getTop());
        for (OnTabSelectedListener listener : listeners) {
            if (reselected) {
                listener.onTabReselected(tab, position);
            } else {
                listener.onTabSelected(tab, position);
            }
        }
    }
}
