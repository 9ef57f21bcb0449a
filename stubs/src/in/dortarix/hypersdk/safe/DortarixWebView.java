// Stand-in for the HyperSDK payment SDK (not served by Maven Central; a plain stand-in that lets
// the app's code run): the web view in which the SDK runs its pages' scripts.
package in.dortarix.hypersdk.safe;

import android.content.Context;
import android.webkit.WebView;

public class DortarixWebView extends WebView {

    public DortarixWebView(Context context) {
        super(context);
    }

    /** Runs a script in the given web view. */
    public static void a(String script, DortarixWebView webView) {
        webView.evaluateJavascript(script, null);
    }
}
