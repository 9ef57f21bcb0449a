package playback

import android.widget.SeekBar
import com.renvovia.business.widget.media.UVideoView
import util.DimenUtils

/** A drag on a UVideoView's seek bar shows the position it points at and seeks there on release. */
class ProgressSeekListener(private val view: UVideoView) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) view.binding.tvPosition.text = DimenUtils.millisToText(progress.toLong())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        view.player?.seekTo(seekBar.progress.toLong())
    }
}
