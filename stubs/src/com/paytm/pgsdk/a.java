// Stand-in for the Paytm payment gateway SDK (not served by Maven Central; a plain stand-in that
// lets the app's code run): the SDK's analytics under the name the app's shrunk code calls. Events
// are written to the log only.
package com.paytm.pgsdk;

import android.util.Log;

public final class a {

    private static final a INSTANCE = new a();

    public static a b() {
        return INSTANCE;
    }

    /** The order's id and merchant id as one event value. */
    public String a(PaytmOrder order) {
        return "orderId=" + order.getRequestParamMap().get("ORDER_ID") + ";mid=" + order.getRequestParamMap().get("MID");
    }

    public void c(String tag, String message) {
        Log.e("PaytmPG", tag + ": " + message);
    }

    public void d(String event, String category, String key, String value) {
        Log.d("PaytmPG", event + " " + category + " " + key + "=" + value);
    }

    public void e(String event, String category, String value, String appVersion) {
        Log.d("PaytmPG", event + " " + category + " " + value + " app=" + appVersion);
    }
}
