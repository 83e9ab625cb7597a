/*
 * Reads the user fields from the private user_info preferences, each with a default for when
 * nothing is stored.
 */
package com.velvirio.shoppingguide.util.log;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user as stored on the device. Sign-in itself is an outside service that this
 * build does not have (see UserLoginActivity), so nothing in the app stores a user.
 */
public class LoginUtil {
    /**
     * File name shared by every reader here; whatever writes the user must use the same name and
     * keys.
     */
    public static final String PREFS = "user_info";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getUserId(Context context) {
        return prefs(context).getString("user_id", "");
    }

    public static String getUserName(Context context) {
        return prefs(context).getString("user_name", "");
    }

    public static String getSavedMoney(Context context) {
        // Kept as text, defaulting to "0".
        return prefs(context).getString("saved_money", "0");
    }

    public static boolean isLogin(Context context) {
        // Signed in means a non-empty stored user id; with no stored id the default is empty, so
        // this returns false.
        return getUserId(context).length() > 0;
    }
}
