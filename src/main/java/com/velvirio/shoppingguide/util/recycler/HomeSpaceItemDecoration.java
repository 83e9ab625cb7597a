/*
 * Home-page spacing: the given dp below each item and split between grid columns, passed on with
 * page type 0.
 */
package com.velvirio.shoppingguide.util.recycler;

import android.content.Context;

/**
 * Spacing of the home page's goods grid.
 */
public class HomeSpaceItemDecoration extends SpaceItemDecoration {
    public HomeSpaceItemDecoration(Context context, int spaceDp) {
        super(context, 0, spaceDp);
    }
}
