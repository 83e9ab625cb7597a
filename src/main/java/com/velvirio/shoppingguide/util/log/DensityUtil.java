/*
 * Converts dp to whole pixels with the system display density.
 */
package com.velvirio.shoppingguide.util.log;

import android.content.res.Resources;

public class DensityUtil {
    public static int dip2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 3dp at density 1.5 is
        // 4.5, plus 0.5 gives 5.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(double dp) {
        return dip2px((float) dp);
    }
}
