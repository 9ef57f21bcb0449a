package com.renvovia.business.widget.media

import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.d1_2
import com.google.android.exoplayer2.f1_2
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.p_2
import com.google.android.exoplayer2.r2_2
import com.google.android.exoplayer2.u1_2
import com.google.android.exoplayer2.w1_2
import com.google.android.exoplayer2.x1_2
import com.google.android.exoplayer2.y1_2
import com.google.android.exoplayer2.z1_2
import d4.x_2
import h4.w_2
import util.DimenUtils

/**
 * Mirrors player callbacks onto a UVideoView: play/pause icon, buffering indicator, controls and
 * end-of-playback handling per repeatMode. It also keeps the last audible volume.
 */
class UVideoPlayerListener(
    val videoView: UVideoView,
    val pauseDrawable: Drawable,
    val playDrawable: Drawable,
) : y1_2 {
    override fun Q(playWhenReady: Boolean) {
        if (playWhenReady) {
            // pendingPlay is set when playback ends (repeatMode 0, or 1 from the second end on),
            // so the next READY shows the play button. Playing clears it.
            videoView.pendingPlay = false
            // With tap control and no autoplay, the button is hidden while playing. Otherwise it
            // stays visible with the pause icon.
            if (!videoView.autoPlay && videoView.tapControl) {
                videoView.playButton.isVisible = false
            } else {
                videoView.playButton.setImageDrawable(pauseDrawable)//播放
            }
            videoView.coverView?.isVisible = false
            videoView.progressTimer?.start()//播放监听
        } else {
            // The button is shown on pause unless the buffering indicator is enabled and visible,
            // so the two never appear together.
            if (!videoView.showBuffering || !videoView.binding.tavBuffering.isVisible) {
                videoView.playButton.isVisible = true
            }
            videoView.playButton.setImageDrawable(playDrawable)//暂停
            videoView.progressTimer?.stop()
            // The hide timer is cancelled on pause so it cannot fire while paused.
            videoView.hideControlsTimer.cancel()
        }
    }

    override fun a(oldPosition: z1_2, newPosition: z1_2, reason: Int) {
        // 0 = 自动切换到下一项
        if (reason == 0) {
            // On an automatic move, m0() runs once. It runs a second time only when the player
            // exists and E is not 1 afterwards. With no player, nothing runs.
            val player = videoView.player
            // 1 = STATE_IDLE
            val isFinish = if (player != null) {
                player.m0()
                player.E == 1
            } else {
                false
            }
            if (!isFinish) {
                videoView.player?.m0()
            }
        }
    }

    override fun B(timeline: d1_2, reason: Int) {

    }

    override fun D(isLoading: Boolean) {

    }

    override fun k(windowIndex: Int, isDynamic: Boolean) {

    }

    override fun F(windowIndex: Int, isDynamic: Boolean) {

    }

    override fun E(metadata: List<*>) {

    }

    override fun n(value: p_2) {

    }

    override fun r(metadata: Metadata) {

    }

    override fun m(playbackState: Int) {
        when (playbackState) {
            1 -> { // STATE_IDLE
                videoView.playbackState = UVideoView.PlaybackState.IDLE

            }
            2 -> { // STATE_BUFFERING
                videoView.playbackState = UVideoView.PlaybackState.BUFFERING
                if (videoView.showBuffering) {
                    videoView.binding.tavBuffering.isVisible = true
                }
                // ibPlay is hidden during buffering whether or not the indicator is enabled.
                videoView.binding.ibPlay.isVisible = false
            }
            3 -> { // STATE_READY
                videoView.playbackState = UVideoView.PlaybackState.READY
                if (videoView.showBuffering) {
                    videoView.binding.tavBuffering.isVisible = false
                }
                if (videoView.autoPlay && !videoView.pendingPlay) {

                } else {
                    videoView.playButton.isVisible = true
                }
            }
            4 -> { // 这是播放结束的状态
                videoView.playbackState = UVideoView.PlaybackState.ENDED;
                // Controls are hidden at the end, and the timer is cancelled so it cannot toggle
                // them again.
                videoView.hideControlsTimer.cancel()
                videoView.showControls(false)
                when (videoView.repeatMode) {
                    0 -> {
                        videoView.player?.let {
                            it.m(5, 0L);
                            it.i()
                        }
                        // The seek bar and the position text restart at zero to match the rewound
                        // player.
                        videoView.binding.sbProgress.progress = 0
                        videoView.binding.tvPosition.text = DimenUtils.millisToText(0L)
                        videoView.pendingPlay = true;
                        videoView.count = 0;
                    }

                    1 -> {
                        // count starts at 0, so only the second and later ends set pendingPlay;
                        // count is back to 1 after each.
                        if (videoView.count == 1) {
                            videoView.pendingPlay = true;
                            videoView.count = 0;
                        }
                    }
                }
                videoView.count++
            }
        }
    }

    override fun p(value: f1_2) {

    }

    override fun u(loadingCount: Int, isLoading: Boolean) {

    }

    override fun q(shuffleModeEnabled: Boolean) {

    }

    override fun z() {

    }

    override fun b(audioSessionId: Int) {

    }

    override fun M(playbackParametersListener: u1_2) {

    }

    override fun t(value: x1_2) {

    }

    override fun C(trackGroups: w_2) {

    }

    override fun K(trackSelections: x_2) {

    }

    override fun x(list: t3.c) {

    }

    override fun f(videoSize: r2_2) {

    }

    override fun h(skipSilenceEnabled: Boolean) {

    }

    override fun l(volume: Float) {
        // Only positive volumes are saved, so muting to 0 keeps the last non-zero level.
        if (volume > 0f) {
            videoView.savedVolume = volume
        }
    }

    override fun w(positionMs: Int) {

    }

    override fun i() {

    }

    override fun j(playerMessage: w1_2) {

    }

    override fun d(error: ExoPlaybackException) {

    }

    override fun L(width: Int, height: Int) {

    }

    override fun A() {

    }

    override fun H() {
    }

    override fun G(error: ExoPlaybackException) {

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }
}
