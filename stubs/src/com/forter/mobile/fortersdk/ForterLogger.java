// Stand-in for the Forter fraud-prevention SDK (not served by Maven Central; a plain stand-in that
// lets the app's code run): the SDK's logger, which writes to the Android log.
package com.forter.mobile.fortersdk;

import android.util.Log;

public final class ForterLogger {

    public static final ForterLogger logger = new ForterLogger();

    private static final String TAG = "ForterSDK";

    private ForterLogger() {
    }

    public void error(String message) {
        Log.e(TAG, message);
    }

    public void error(String message, String detail) {
        Log.e(TAG, message + ": " + detail);
    }
}
