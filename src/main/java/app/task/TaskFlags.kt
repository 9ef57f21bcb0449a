package app.task

import com.facebook.FacebookSdk

/** Switches that decide whether background reporting tasks may run. */
object TaskFlags {

    /**
     * Crash and error reports are sent only once the SDK is set up and the app lets it log events
     * on its own.
     */
    @JvmStatic
    fun isReportingEnabled(): Boolean =
        FacebookSdk.isInitialized() && FacebookSdk.getAutoLogAppEventsEnabled()
}
