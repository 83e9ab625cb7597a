/*
 * Converts a dp length to pixels by handing it unchanged to DensityUtil.dip2px.
 */
package com.velvirio.shoppingguide.page.index.category.util;

import com.velvirio.shoppingguide.util.log.DensityUtil;

public class SizeUtil {
    public static int dpToPx(float dp) {
        return DensityUtil.dip2px(dp);
    }
}
