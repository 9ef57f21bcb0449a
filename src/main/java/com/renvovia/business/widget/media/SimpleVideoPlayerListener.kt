package com.renvovia.business.widget.media

import android.view.View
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

/**
 * Mirrors player callbacks onto a SimpleVideoView. Only Q, a and m change anything: Q toggles the
 * play button, cover and progress timer, a handles an automatic move to the next item, and m
 * handles state changes and end-of-playback per scalingMode.
 */
class SimpleVideoPlayerListener(val videoView: SimpleVideoView) : y1_2 {
    override fun Q(playWhenReady: Boolean) {
        if (playWhenReady) {
            // fullscreen is set true when playback ends (modes 0 and 1), which makes a later READY
            // show the play button. Clearing it here keeps the button hidden on READY once
            // playback resumes with autoPlay.
            videoView.fullscreen = false
            videoView.playButton.visibility = View.GONE
            videoView.coverImageView?.visibility = View.GONE
            // The progress timer runs only while playback is requested; the else branch stops it.
            videoView.progressTimer?.start()//播放监听
        } else {
            videoView.playButton.visibility = View.VISIBLE
            videoView.progressTimer?.stop()
        }
    }

    override fun A() {

    }
    override fun B(timeline: d1_2, reason: Int) {

    }

    override fun C(trackGroups: w_2) {

    }

    override fun D(isLoading: Boolean) {

    }

    override fun G(error: ExoPlaybackException) {

    }

    override fun H() {

    }

    override fun K(trackSelections: x_2) {

    }

    override fun L(first: Int, second: Int) {

    }

    /**
     * 切换播放成功的监听
     */
    override fun a(oldPosition: z1_2, newPosition: z1_2, reason: Int) {
        // 0 = 自动切换到下一项
        if (reason == 0) {
            // On an automatic move to the next item, the value read into position is passed as
            // both arguments. playbackPosition then restarts at 0 for the new item.
            videoView.player?.let {
                val position = it.G()
                videoView.reportWatchProgress(position, position)
            }
            videoView.playbackPosition = 0
        }
    }

    override fun k(windowIndex: Int, isDynamic: Boolean) {

    }

    override fun F(windowIndex: Int, isDynamic: Boolean) {

    }

    override fun E(metadata: List<*>) {

    }

    override fun n(value: p_2) {

    }

    /**
     * 播放状态变更的监听
     */
    override fun m(playbackState: Int) {
        when (playbackState) {
            1 -> { // STATE_IDLE
                videoView.playbackState = SimpleVideoView.PlaybackState.IDLE
                videoView.onPlaybackStateChangeListener
            }
            2 -> { // STATE_BUFFERING
                videoView.playbackState = SimpleVideoView.PlaybackState.BUFFERING
                videoView.onPlaybackStateChangeListener
            }
            3 -> { // STATE_READY
                videoView.playbackState = SimpleVideoView.PlaybackState.READY
                videoView.onPlaybackStateChangeListener
                // The button stays hidden only with autoPlay on and fullscreen unset; otherwise
                // READY shows it.
                if (videoView.autoPlay && !videoView.fullscreen) {

                } else {
                    videoView.playButton.visibility = View.VISIBLE
                }
            }
            4 -> { // 这是播放结束的状态
                videoView.playbackState = SimpleVideoView.PlaybackState.ENDED;
                // 0 resets the UI and sets fullscreen after every end, 1 does so from the second
                // end on, 2 calls play again.
                when (videoView.scalingMode) {
                    0 -> {
                        videoView.player?.m(5, 0L);
                        videoView.pause()
                        videoView.progressBar.progress = 0
                        videoView.fullscreen = true
                        videoView.retryCount = 0
                    }
                    1 -> {
                        // retryCount starts at 0, so the first end only raises it to 1. Each later
                        // end finds 1, sets fullscreen, resets to 0, and the increment below
                        // brings it back to 1.
                        if (videoView.retryCount == 1) {
                            videoView.retryCount = 0
                            videoView.fullscreen = true
                        }
                    }
                    2 -> {
                        videoView.play()
                    }
                }
                // This runs for every mode, so mode 0 also leaves retryCount at 1.
                videoView.retryCount++
                videoView.onPlaybackStateChangeListener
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

    override fun x(cueGroup: t3.c) {

    }

    override fun f(videoSize: r2_2) {

    }

    override fun h(skipSilenceEnabled: Boolean) {

    }

    override fun l(volume: Float) {
        if (volume > 0f) {

        }
    }

    override fun r(metadata: Metadata) {

    }

    override fun w(positionMs: Int) {

    }

    override fun i() {

    }

    override fun j(playerMessage: w1_2) {

    }

    override fun d(error: ExoPlaybackException) {

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }
}
