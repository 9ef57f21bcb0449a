package timer

import android.os.CountDownTimer
import android.widget.TextView
import com.renvovia.basemodule.R

/**
 * A countdown shown on a send button: each second the button shows the seconds left (whole
 * seconds, truncated), and when it ends the button is enabled again with its send text. [kind] and
 * [owner] are what its creator passes with it (kind 1: the verify-email dialog), kept as given.
 */
class ViewCountDownTimer(
    @JvmField val kind: Int,
    millisInFuture: Long,
    @JvmField val owner: Any?,
    @JvmField val view: TextView,
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        view.text = view.context.getString(R.string.str_0387, millisUntilFinished / 1000)
    }

    override fun onFinish() {
        view.isEnabled = true
        view.setText(R.string.str_0349)
    }
}
