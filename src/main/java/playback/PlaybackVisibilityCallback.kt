package playback

import android.os.Handler
import android.os.Looper

/**
 * A timer on the main thread. start() runs [task] after [intervalMs]; [kind] 0 runs it again every
 * intervalMs until stop() or cancel(), kind 1 runs it once. Starting again restarts the wait.
 */
class PlaybackVisibilityCallback @JvmOverloads constructor(
    private val intervalMs: Long,
    private val task: Runnable,
    private val kind: Int = 0,
) {
    private val handler = Handler(Looper.getMainLooper())

    private val tick: Runnable = object : Runnable {
        override fun run() {
            task.run()
            if (kind == 0) handler.postDelayed(this, intervalMs)
        }
    }

    fun start() {
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, intervalMs)
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }

    fun cancel() = stop()
}
