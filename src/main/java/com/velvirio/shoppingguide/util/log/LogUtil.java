/*
 * Writes debug and error lines to logcat under one shared tag, so all app output can be filtered
 * on it.
 */
package com.velvirio.shoppingguide.util.log;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "ShoppingGuide";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
