/*
 * Adds a fixed gap below every item and, in a grid, splits the same gap between columns so that
 * every column loses equal width.
 */
package com.velvirio.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvirio.shoppingguide.util.log.DensityUtil;

/**
 * Spacing between list items: below each item, and between the columns of a grid.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    /** The spacing is the same on every page type. */
    public SpaceItemDecoration(Context context, int pageType, int spaceDp) {
        // Converted once, at construction, with the system density.
        this.space = DensityUtil.dip2px(spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int spans = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            // The column comes from the adapter position, so every item is taken to fill one span.
            int column = parent.getChildAdapterPosition(view) % spans;
            // E.g. space 30 with 3 spans: columns get left/right 0/20, 10/10 and 20/0, so each
            // loses 20px and each gap between neighbours is 30px.
            outRect.left = space * column / spans;
            outRect.right = space - space * (column + 1) / spans;
        }
    }
}
