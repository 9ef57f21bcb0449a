/*
 * Lazily created singleton that writes messages to the Android log under the FirebasePerformance
 * tag and does nothing until enabled is set true. Construction also creates or reuses the
 * SdkAdapter singleton under that class's lock and keeps it.
 */
package app.perf.logging;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger
{
    public final SdkAdapter sharedState;
    /**
     * Off by default, so every logging method below is a no-op until a caller sets it.
     */
    public boolean enabled = false;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed logger.
     */
    public static volatile PerfLogger instance = null;

    public PerfLogger()
    {
        SdkAdapter sdkAdapter;
        // Locking on SdkAdapter.class stops two threads from each creating an adapter.
        synchronized (SdkAdapter.class) {
            if (SdkAdapter.mInstance == null) {
                SdkAdapter.mInstance = new SdkAdapter(0);
            }
            sdkAdapter = SdkAdapter.mInstance;
        }
        sharedState = sdkAdapter;
    }

    public static PerfLogger getInstance()
    {
        // The unlocked check serves the common case; the second check inside the lock stops two
        // racing callers from both constructing one.
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void debugf(String message, Object... arguments)
    {
        if (enabled) {
            // Locale.ENGLISH gives the same output on any device locale, e.g. %.2f of 1.5 prints
            // 1.50, not 1,50; formatting costs nothing while disabled.
            message = String.format(Locale.ENGLISH, message, arguments);
            sharedState.getClass();
            Log.d("FirebasePerformance", message);
        }
    }

    public final void warnf(String message, Object... arguments)
    {
        if (enabled) {
            message = String.format(Locale.ENGLISH, message, arguments);
            sharedState.getClass();
            Log.w("FirebasePerformance", message);
        }
    }

    public final void errorf(String message, Object... arguments)
    {
        if (enabled) {
            message = String.format(Locale.ENGLISH, message, arguments);
            sharedState.getClass();
            Log.e("FirebasePerformance", message);
        }
    }

    public final void infof(String message, Object... arguments)
    {
        if (enabled) {
            message = String.format(Locale.ENGLISH, message, arguments);
            sharedState.getClass();
            Log.i("FirebasePerformance", message);
        }
    }

    /**
     * The plain variants log the message as given with no format pass, so a literal % needs no
     * escaping.
     */
    public final void debug(String message)
    {
        if (enabled) {
            sharedState.getClass();
            Log.d("FirebasePerformance", message);
        }
    }

    public final void warn(String message)
    {
        if (enabled) {
            sharedState.getClass();
            Log.w("FirebasePerformance", message);
        }
    }
}
