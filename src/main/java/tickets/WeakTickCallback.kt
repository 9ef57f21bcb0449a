package tickets

import android.os.Handler
import android.os.Message
import android.widget.TextView
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Shows the time left to pay a ticket: each message carries the milliseconds left in its obj
 * (sent by [ExpirationTimer]) and is shown as hours:minutes:seconds, e.g. 3723000 as "01:02:03".
 * Nothing happens once the view is gone.
 */
class WeakTickCallback(private val viewRef: WeakReference<TextView>) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        val view = viewRef.get() ?: return true
        val seconds = ((msg.obj as? Long) ?: 0L) / 1000
        view.text = String.format(
            Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60
        )
        return true
    }
}
