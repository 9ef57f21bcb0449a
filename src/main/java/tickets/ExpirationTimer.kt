package tickets

import android.os.CountDownTimer
import android.os.Handler

/**
 * Counts down the [remaining] milliseconds of a ticket each second and hands the time left to
 * [handler] (0 when the time is up).
 */
class ExpirationTimer(remaining: Long, private val handler: Handler) : CountDownTimer(remaining, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        handler.sendMessage(handler.obtainMessage(0, millisUntilFinished))
    }

    override fun onFinish() {
        handler.sendMessage(handler.obtainMessage(0, 0L))
    }
}
