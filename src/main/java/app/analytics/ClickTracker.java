package app.analytics;

import android.view.View;

import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.appevents.codeless.internal.EventBinding;

/**
 * Logs the app event that a codeless event binding names for a tap on hostView, through the
 * Facebook SDK's codeless logging (whose logging call is internal to its Kotlin module).
 */
final class ClickTracker {
    private ClickTracker() {
    }

    static void track(EventBinding mapping, View rootView, View hostView) {
        CodelessLoggingEventListener.logEvent$facebook_core_release(mapping, rootView, hostView);
    }
}
