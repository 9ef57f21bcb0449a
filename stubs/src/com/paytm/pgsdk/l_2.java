// Stand-in for the Paytm payment gateway SDK (not served by Maven Central; a plain stand-in that
// lets the app's code run): the SDK's transaction manager under the name the app's shrunk code
// calls. The web payment flow (b(activity)) loads no payment page: it reports the transaction as
// cancelled, so no payment completes. a(context) and c(v1, v2) read and compare the installed
// Paytm app's version.
package com.paytm.pgsdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public final class l_2 {

    /** The order this transaction pays. */
    public final PaytmOrder b;
    private final PaytmPaymentTransactionCallback callback;

    public l_2(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.b = order;
        this.callback = callback;
        d_2.c().a(callback);
    }

    /** Starts the payment in the gateway's web page; here the page never loads and the user gets no payment. */
    public void b(Activity activity) {
        a.b().d("Paytm_Web_invoke", "Redirection", "status", "unavailable");
        callback.onTransactionCancel("Payment page unavailable");
    }

    /** The installed Paytm app's version name, or "" when it is not installed. */
    public static String a(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo("net.one97.paytm", 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Compares dotted versions part by part as numbers; a missing or non-numeric part counts as 0. */
    public static int c(String v1, String v2) {
        String[] p1 = v1 == null ? new String[0] : v1.split("\\.");
        String[] p2 = v2 == null ? new String[0] : v2.split("\\.");
        for (int i = 0; i < Math.max(p1.length, p2.length); i++) {
            int n1 = i < p1.length ? number(p1[i]) : 0;
            int n2 = i < p2.length ? number(p2[i]) : 0;
            if (n1 != n2) {
                return n1 < n2 ? -1 : 1;
            }
        }
        return 0;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
