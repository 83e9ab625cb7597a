/*
 * Sets the title bar's alpha from how far the page is scrolled: 0 at the top, rising linearly to 1
 * over the first 120dp.
 */
package com.velvirio.shoppingguide.util;

import android.content.Context;
import android.view.View;

import com.velvirio.shoppingguide.util.log.DensityUtil;

/**
 * Fades a title bar in as the page scrolls down and out as it returns to the top.
 */
public class ScrollTitleUtils {
    public static void updateTitleBar(Context context, int top, int oldTop, View titleBar) {
        // E.g. at density 2, 120dp is 240px, so top 120 gives alpha 0.5, anything past 240 stays
        // at 1, and a negative top gives 0.
        float alpha = Math.min(1f, Math.max(0f, top / (float) DensityUtil.dip2px(120)));
        titleBar.setAlpha(alpha);
    }
}
