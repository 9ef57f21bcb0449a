// Part of the Crashlytics stand-in (see FirebaseCrashlytics): receives analytics events (name and
// parameters) to turn them into breadcrumbs.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(String name, Bundle params);
}
