package playback

import com.renvovia.business.widget.media.UVideoView
import util.DimenUtils

/**
 * Shows a UVideoView's progress: the seek bar and the immersive bar in ms of the media, the
 * position and length as text. [kind] is its kind in the shared class (1).
 */
class TimerCallback(private val view: UVideoView, @JvmField val kind: Int) : ProgressListener {
    override fun onProgress(position: Long, duration: Long) = with(view.binding) {
        sbProgress.max = duration.toInt()
        sbProgress.progress = position.toInt()
        pbProgressImmersive.max = duration.toInt()
        pbProgressImmersive.progress = position.toInt()
        tvPosition.text = DimenUtils.millisToText(position)
        tvDuration.text = DimenUtils.millisToText(duration)
    }
}
