package androidx.camera.camera2.interop

import app.analytics.ShakeDetector
import app.analytics.ShakeDetector.ShakeListener
import com.facebook.internal.FetchedAppSettings

/**
 * The shake listener of codeless event setup (kind 4; [first] is the app's fetched settings,
 * [second] its app id): a shake starts indexing the resumed activity's views when the settings
 * allow codeless events.
 */
class CodelessShakeListener(private val kind: Int, private val first: Any?, private val second: Any?) : ShakeListener.OnShakeListener {

    override fun onShake() {
        val settings = first as FetchedAppSettings?
        if (settings != null && settings.codelessEventsEnabled) {
            ShakeDetector.indexingJob?.schedule()
        }
    }
}
