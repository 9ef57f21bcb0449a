package orderstatus

import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * The order status widget's countdown: each message carries the milliseconds left to pay in its
 * obj and is shown as hours:minutes:seconds; at 0 the countdown and the line that explains it go.
 * The views are held weakly, so a running countdown does not keep them.
 */
class StatusViewRefs(
    private val detailsRef: WeakReference<TextView?>,
    private val countdownRef: WeakReference<TextView?>
) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        val countdown = countdownRef.get() ?: return true
        val seconds = ((msg.obj as? Long) ?: 0L) / 1000
        if (seconds <= 0L) {
            countdown.visibility = View.GONE
            detailsRef.get()?.visibility = View.GONE
        } else {
            countdown.visibility = View.VISIBLE
            countdown.text = String.format(
                Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60
            )
        }
        return true
    }
}
