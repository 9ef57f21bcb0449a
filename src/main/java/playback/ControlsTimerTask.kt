package playback

import android.os.Handler
import android.os.Message
import com.renvovia.business.widget.media.UVideoView

/**
 * The parts of a UVideoView's hide timer: [kind] 0 is the timer's task, which sends a message to
 * the handler in [target]; kind 1 is that handler's callback, which hides the view's controls.
 */
class ControlsTimerTask(private val target: Any, private val kind: Int) : Runnable, Handler.Callback {
    override fun run() {
        (target as Handler).sendEmptyMessage(0)
    }

    override fun handleMessage(msg: Message): Boolean {
        // controlsVisible true is the state with the controls hidden (UVideoView.setControlsVisible).
        (target as UVideoView).setControlsVisible(true)
        return true
    }
}
