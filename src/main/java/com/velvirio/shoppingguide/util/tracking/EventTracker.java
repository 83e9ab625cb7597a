/*
 * Passes page names and page details on to the statistics SDK's i calls.
 */
package com.velvirio.shoppingguide.util.tracking;

import android.content.Context;

import com.xckj.stat.sdk.b.i;

/**
 * Page statistics, handed on to the analytics SDK.
 */
public class EventTracker {
    public static void trackPage(Context context, String page) {
        i.b(page);
    }

    public static void trackPageInfo(Context context, String index, String type, String name, String id) {
        // The details go as one string, e.g. index "2", type "goods" and id "77" give
        // "2|goods|77", with the name passed alongside.
        i.a(context, name, index + "|" + type + "|" + id);
    }
}
