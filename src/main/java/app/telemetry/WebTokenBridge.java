/*
 * Exposes two methods to JavaScript in a WebView. One returns the device UID or an error string,
 * and the other forwards a token to ForterSDK as a WEBVIEW_TOKEN action. Each method first checks,
 * by its own name, whether it has been disabled.
 */
package app.telemetry;

import android.webkit.JavascriptInterface;

import com.bumptech.glide.FloatViewAndBridgeState;
import com.forter.mobile.fortersdk.ForterSDK;
import com.forter.mobile.fortersdk.f0_2;
import com.forter.mobile.fortersdk.models.TrackType;

public final class WebTokenBridge {
    @JavascriptInterface
    public String getMobileId() {
        try {
            if (FloatViewAndBridgeState.isBridgeMethodDisabled("getMobileId")) return "ERROR:RTDisabled";
            String mobileId = ForterSDK.getInstance().getDeviceUID();
            // No id gives "ERROR:" followed by the text of f0_2.d.i().
            return mobileId != null ? mobileId : String.format("ERROR:%s", f0_2.d.i().toString());
        } catch (Throwable ignored) {
            // Any exception, including one from getInstance or from formatting the error text,
            // returns the plain string ERROR, so the JavaScript caller still gets a string.
            return "ERROR";
        }
    }

    @JavascriptInterface
    public void handleToken(String token) {
        // The token is forwarded only when FloatViewAndBridgeState.isBridgeMethodDisabled returns false.
        if (!FloatViewAndBridgeState.isBridgeMethodDisabled("handleToken")) {
            ForterSDK.getInstance().trackAction(TrackType.WEBVIEW_TOKEN, token);
        }
    }
}
