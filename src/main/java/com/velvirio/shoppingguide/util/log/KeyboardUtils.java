/*
 * Hides the soft keyboard of the window that holds the given view.
 */
package com.velvirio.shoppingguide.util.log;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    public static void hideSoftInput(View view, int flags) {
        InputMethodManager manager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token ties the request to that view's window; the flags go to
        // InputMethodManager unchanged.
        manager.hideSoftInputFromWindow(view.getWindowToken(), flags);
    }
}
