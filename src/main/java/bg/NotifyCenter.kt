package bg

import android.os.Handler
import android.os.Looper

/**
 * Named notifications between screens and trackers. A post for a key is delivered on the main
 * thread to the notifiers added under that key; until it is delivered, unPost for the same key
 * withdraws it (a fragment that reports its own page withdraws its activity's page-created post).
 */
object NotifyCenter {
    private val notifiers = HashMap<String, MutableList<(Any?) -> Unit>>()
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    @Synchronized
    fun addNotifier(key: String, notifier: (Any?) -> Unit) {
        notifiers.getOrPut(key) { mutableListOf() }.add(notifier)
    }

    @JvmStatic
    fun post(data: Any?, key: String) {
        handler.postAtTime({ deliver(data, key) }, key.intern(), android.os.SystemClock.uptimeMillis())
    }

    @JvmStatic
    fun unPost(data: Any?, key: String) {
        handler.removeCallbacksAndMessages(key.intern())
    }

    private fun deliver(data: Any?, key: String) {
        val targets = synchronized(this) { notifiers[key]?.toList() } ?: return
        targets.forEach { it(data) }
    }
}
