// Stand-in for the AdvancedWebView library (not served here): a plain android.webkit.WebView.
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {
    public AdvancedWebView(Context context, AttributeSet attrs) {
        // Keeps WebView's default settings, unlike the library, whose constructor turns JavaScript
        // on.
        super(context, attrs);
    }
}
