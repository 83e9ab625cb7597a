/*
 * Keeps one category id in the private preferences file "today_cid" under key "cid". getCid
 * returns "-1" when no id was ever saved.
 */
package com.velvirio.shoppingguide.storage.pref;

import android.content.Context;

/**
 * The category id that a push asked for, kept until the home page has shown it.
 */
public class TodayCidStore {
    private static final String PREFS = "today_cid";

    public static void saveCid(Context context, String cid) {
        // apply writes asynchronously, but a getCid right after already sees the new value.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("cid", cid).apply();
    }

    public static String getCid(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("cid", "-1");
    }
}
