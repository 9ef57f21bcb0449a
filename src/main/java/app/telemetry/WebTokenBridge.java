package app.telemetry;

import android.webkit.JavascriptInterface;

import app.identity.MobileIdResult;

import com.bumptech.glide.f;
import com.forter.mobile.fortersdk.d_2;
import com.forter.mobile.fortersdk.e1_2;
import com.forter.mobile.fortersdk.f0_2;
import com.forter.mobile.fortersdk.models.TrackType;

public final class WebTokenBridge {
    @JavascriptInterface
    public String getMobileId() {
        try {
            // Failures come back to JavaScript as strings starting with "ERROR", never as
            // exceptions.
            if (f.g("getMobileId")) return "ERROR:RTDisabled";
            MobileIdResult result = d_2.r.l();
            // A null result gives "ERROR:" followed by the text of f0_2.d.i().
            return result != null ? (String) result.mobileId : String.format("ERROR:%s", f0_2.d.i().toString());
        } catch (Throwable ignored) {
            return "ERROR";
        }
    }

    @JavascriptInterface
    public void handleToken(String token) {
        // The token is forwarded only when f.g returns false.
        if (!f.g("handleToken")) {
            com.forter.mobile.fortersdk.a instance = com.forter.mobile.fortersdk.a.a_2;
            com.forter.mobile.fortersdk.a.b_3.h(new e1_2(TrackType.WEBVIEW_TOKEN, token));
        }
    }
}
