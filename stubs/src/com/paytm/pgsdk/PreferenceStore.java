// Stand-in for the Paytm payment gateway SDK (not served by Maven Central; a plain stand-in that
// lets the app's code run): the SDK's own small key-value store.
package com.paytm.pgsdk;

import android.content.Context;

public final class PreferenceStore {

    private static final String FILE = "paytm_pgsdk_preferences";

    private PreferenceStore() {
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
