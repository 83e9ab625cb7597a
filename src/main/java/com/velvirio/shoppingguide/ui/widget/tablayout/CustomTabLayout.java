/*
 * Builds one TextView per pager page inside a single horizontal LinearLayout and keeps the
 * selected one styled and scrolled into view. setViewPager rebuilds the strip from the adapter and
 * then calls select with the current page; later page changes reach select through one listener
 * per pager. Child i of the strip is always page i, even for untitled pages, which lets select and
 * the click handlers work by index. Text sizes and the scroll offset are read at each select, so
 * set them before binding.
 */
package com.velvirio.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1006338.R;

/**
 * Scrolling strip of tab titles bound to a ViewPager: the titles are the adapter's page titles (a
 * page without a title gets no tab), a click selects that page and the page shown marks its tab.
 */
public class CustomTabLayout extends HorizontalScrollView {
    /**
     * Sole child of the scroll view, since a HorizontalScrollView takes one direct child.
     */
    private final LinearLayout strip;
    /**
     * In sp, and applied in select.
     */
    private float textSize = 14, selectedTextSize = 14;
    /**
     * Pixels left between this view's left edge and the selected tab after scrolling.
     */
    private int scrollOffset;
    private ViewPager viewPager;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Takes effect at the next select, not on tabs already styled.
     */
    public void setTextSizes(float textSize, float selectedTextSize) {
        this.textSize = textSize;
        this.selectedTextSize = selectedTextSize;
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    public void setViewPager(ViewPager pager) {
        // The listener is added only for a new pager, so rebinding the same pager after its
        // adapter changes does not add a second listener.
        boolean bound = viewPager == pager;
        viewPager = pager;
        if (!bound) {
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    select(position);
                }
            });
        }
        strip.removeAllViews();
        // Read on each call, so the pager needs its adapter before binding.
        PagerAdapter adapter = pager.getAdapter();
        // 12dp at this view's density, e.g. 36px at density 3.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            // Hidden rather than skipped, which keeps the child index equal to the page index.
            tab.setVisibility(TextUtils.isEmpty(adapter.getPageTitle(i)) ? GONE : VISIBLE);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field, so after a rebind, clicks go to the latest pager.
                    viewPager.setCurrentItem(position);
                }
            });
            strip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        select(pager.getCurrentItem());
    }

    private TextView getTab(int position) {
        return (TextView) strip.getChildAt(position);
    }

    private void select(int position) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tab = getTab(i);
            tab.setSelected(i == position);
            // Selected and normal tabs both get their sizes in sp.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == position ? selectedTextSize : textSize);
            tab.setTextColor(getResources().getColor(i == position ? R.color.tab_selected : R.color.tab_normal));
        }
        // getChildAt gives null for a position outside the strip, and the scroll is then skipped.
        View tab = strip.getChildAt(position);
        if (tab != null) {
            // E.g. a tab at left 400px with scrollOffset 100 scrolls to 300, leaving 100px before
            // it.
            smoothScrollTo(tab.getLeft() - scrollOffset, 0);
        }
    }
}
