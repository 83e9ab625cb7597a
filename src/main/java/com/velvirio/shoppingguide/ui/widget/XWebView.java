/*
 * A WebView that adds only the constructor used when inflating from a layout.
 */
package com.velvirio.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class XWebView extends WebView {
    public XWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
