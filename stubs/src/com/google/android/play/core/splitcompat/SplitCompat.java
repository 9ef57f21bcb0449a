// Stand-in for SplitCompat of Play Feature Delivery (com.google.android.play.core.splitcompat; not served
// by Maven Central): this host installs the app as one APK, so there are no downloaded splits to add.
// install() records the application's instance; installActivity() sets it up first when missing.
package com.google.android.play.core.splitcompat;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public class SplitCompat {

    private static final AtomicReference<SplitCompat> INSTANCE = new AtomicReference<>(null);

    private SplitCompat() {
    }

    public static boolean install(Context context) {
        INSTANCE.compareAndSet(null, new SplitCompat());
        return true;
    }

    public static boolean installActivity(Context context) {
        if (INSTANCE.get() == null) {
            if (context.getApplicationContext() != null) {
                install(context.getApplicationContext());
            }
            return install(context);
        }
        return true;
    }
}
