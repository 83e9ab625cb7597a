// Stand-in for the analytics SDK (an outside statistics service): it only logs what it is given.
package com.xckj.stat.sdk.b;

import android.content.Context;
import android.util.Log;

public class i {
    private static final String TAG = "StatSdk";

    public static void a(Context context, String event, String value) {
        Log.d(TAG, "event " + event + " " + value);
    }

    public static void b(String page) {
        Log.d(TAG, "page start " + page);
    }

    public static void d() {
        Log.d(TAG, "page end");
    }
}
