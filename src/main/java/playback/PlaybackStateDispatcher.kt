package playback

import com.renvovia.business.widget.media.SimpleVideoView

/** Shows a SimpleVideoView's progress on its bar, in ms of the media. */
class PlaybackStateDispatcher(private val view: SimpleVideoView) : ProgressListener {
    override fun onProgress(position: Long, duration: Long) {
        view.progressBar.max = duration.toInt()
        view.progressBar.progress = position.toInt()
    }
}
