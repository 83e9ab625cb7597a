/*
 * Reports whether text is null or holds only whitespace, so "  " counts as empty just like null.
 */
package com.velvirio.shoppingguide.page.index.category.util;

public class CategoryTextUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }
}
