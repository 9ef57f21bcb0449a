/*
 * Keeps a UVideoView's controls in step with ExoPlayer events. isPlaying and the play button's
 * drawable follow play and pause, the buffering indicator follows BUFFERING and READY, and the
 * progress and hide-controls timers start or stop with playback. The view's playing-state and
 * playback-state listeners get the raw values before any widget changes. pendingPlay is shared
 * across callbacks: an end in repeat mode 0, or a repeated end in mode 1, sets it. The next READY
 * then shows the play button even with autoPlay on, and starting playback clears it.
 */
package com.renvovia.business.widget.media

import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.metadata.Metadata
import util.DimenUtils

class UVideoPlayerListener(
    val videoView: UVideoView,
    val pauseDrawable: Drawable?,
    val playDrawable: Drawable?,
) : Player.Listener {
    override fun onIsPlayingChanged(playWhenReady: Boolean) {
        videoView.isPlaying = playWhenReady
        videoView.playingStateListener?.onPlayingStateChanged(playWhenReady)
        if (playWhenReady) {
            videoView.pendingPlay = false
            if (!videoView.autoPlay && videoView.tapControl) {
                videoView.binding.ibPlay.isVisible = false
            } else {
                videoView.binding.ibPlay.setImageDrawable(pauseDrawable)//播放
            }
            videoView.coverView?.isVisible = false
            videoView.progressTimer?.start()//播放监听
        } else {
            // The play button stays hidden while the buffering indicator is enabled and visible,
            // so a stop caused by buffering shows only the indicator. The drawable is still
            // switched to play.
            if (!videoView.showBuffering || !videoView.binding.tavBuffering.isVisible) {
                videoView.binding.ibPlay.isVisible = true
            }
            videoView.binding.ibPlay.setImageDrawable(playDrawable)//暂停
            videoView.progressTimer?.stop()
            videoView.hideControlsTimer.cancel()
        }
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        // 0 = 自动切换到下一项
        if (reason == 0) {
            // On an automatic move, the player's state is read (on the player's thread) once, and a
            // second time only when the player exists and is not idle. With no player, nothing runs.
            val player = videoView.player
            // 1 = STATE_IDLE
            val isFinish = if (player != null) {
                player.playbackState == 1
            } else {
                false
            }
            if (!isFinish) {
                videoView.player?.playbackState
            }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        videoView.playbackStateListener?.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            1 -> { // STATE_IDLE
                videoView.playbackState = UVideoView.PlaybackState.IDLE

            }
            2 -> { // STATE_BUFFERING
                videoView.playbackState = UVideoView.PlaybackState.BUFFERING
                if (videoView.showBuffering) {
                    videoView.binding.tavBuffering.isVisible = true
                }
                videoView.binding.ibPlay.isVisible = false
            }
            3 -> { // STATE_READY
                videoView.playbackState = UVideoView.PlaybackState.READY
                if (videoView.showBuffering) {
                    videoView.binding.tavBuffering.isVisible = false
                }
                // With autoPlay on, the button stays hidden on READY unless an end set
                // pendingPlay, for example after rewinding in repeat mode 0.
                if (videoView.autoPlay && !videoView.pendingPlay) {

                } else {
                    videoView.binding.ibPlay.isVisible = true
                }
            }
            4 -> { // 这是播放结束的状态
                videoView.playbackState = UVideoView.PlaybackState.ENDED;
                videoView.hideControlsTimer.cancel()
                videoView.setControlsVisible(true) // true hides the controls
                // Mode 0 rewinds, pauses and zeroes the seek bar and time label, and the increment
                // below leaves count at 1. Mode 1 sets pendingPlay only on an end that finds count
                // at 1, which is every end after the first. Other modes only count.
                when (videoView.repeatMode) {
                    0 -> {
                        videoView.player?.let {
                            it.seekTo(0L);
                            it.pause()
                        }
                        videoView.binding.sbProgress.progress = 0
                        videoView.binding.tvPosition.text = DimenUtils.millisToText(0L)
                        videoView.pendingPlay = true;
                        videoView.count = 0;
                    }

                    1 -> {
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

    override fun onVolumeChanged(volume: Float) {
        if (volume > 0f) {
            // Only audible volumes are saved, so muting to 0 keeps the last nonzero level.
            videoView.savedVolume = volume
        }
    }
}
