package playback

import android.os.Handler

/** A progress tick: asks [handler] for one update. [kind] is its kind in the shared class (1). */
class ProgressRunnable @JvmOverloads constructor(private val handler: Handler, @JvmField val kind: Int = 1) : Runnable {
    override fun run() {
        handler.sendEmptyMessage(0)
    }
}
