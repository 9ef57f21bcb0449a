/*
 * Times each OkHttp call from callStart to callEnd or callFailed, and logs its URL with the
 * elapsed milliseconds under the NetworkEvent tag.
 */
package netmonitor

import android.util.Log
import java.io.IOException
import okhttp3.Call
import okhttp3.EventListener

/** Logs when each call starts and how long it took to end or fail. */
class NetworkEventListener : EventListener() {

    /**
     * Set by callStart; both end callbacks measure from the last value set here.
     */
    private var startNanos = 0L

    override fun callStart(call: Call) {
        startNanos = System.nanoTime()
        Log.d(TAG, "callStart ${call.request().method} ${call.request().url}")
    }

    override fun callEnd(call: Call) {
        Log.d(TAG, "callEnd ${call.request().url} in ${elapsedMs()} ms")
    }

    override fun callFailed(call: Call, ioe: IOException) {
        Log.d(TAG, "callFailed ${call.request().url} in ${elapsedMs()} ms: $ioe")
    }

    /**
     * Integer division truncates, so 1,999,999 ns logs as 1 ms.
     */
    private fun elapsedMs() = (System.nanoTime() - startNanos) / 1_000_000

    private companion object {
        const val TAG = "NetworkEvent"
    }
}
