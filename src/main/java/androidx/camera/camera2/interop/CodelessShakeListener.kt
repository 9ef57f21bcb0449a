package androidx.camera.camera2.interop

import app.analytics.ShakeDetector
import app.analytics.ShakeDetector.ShakeListener
import com.facebook.internal.FetchedAppSettings

/**
 * The shake listener of codeless event setup (kind 4; [settings] is the app's fetched settings,
 * [appId] its app id): a shake starts indexing the resumed activity's views when the settings
 * allow codeless events.
 */
class CodelessShakeListener(private val kind: Int, private val settings: Any?, private val appId: Any?) : ShakeListener.OnShakeListener {

    override fun onShake() {
        val fetchedSettings = settings as FetchedAppSettings?
        if (fetchedSettings != null && fetchedSettings.codelessEventsEnabled) {
            ShakeDetector.indexingJob?.schedule()
        }
    }
}
