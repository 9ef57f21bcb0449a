/*
 * Mirrors ExoPlayer events onto a SimpleVideoView by writing the view's fields and widgets, and
 * keeps no state of its own. Play and pause changes toggle the play button, the cover image and
 * visibilityCallback. State changes copy the player state into playbackState and, on end, act
 * according to scalingMode. The fullscreen flag links the callbacks: an end can set it, the next
 * READY then shows the play button even with autoPlay on, and starting playback clears it.
 */
package com.renvovia.business.widget.media

import android.view.View
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.metadata.Metadata

class SimpleVideoPlayerListener(val videoView: SimpleVideoView) : Player.Listener {
    override fun onIsPlayingChanged(playWhenReady: Boolean) {
        if (playWhenReady) {
            videoView.fullscreen = false
            videoView.playButton.visibility = View.GONE
            videoView.coverImageView?.visibility = View.GONE
            videoView.visibilityCallback.start()//播放监听
        } else {
            videoView.playButton.visibility = View.VISIBLE
            videoView.visibilityCallback.stop()
        }
    }

    /**
     * 切换播放成功的监听
     */
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        // 0 = 自动切换到下一项
        if (reason == 0) {
            // On an automatic move to the next item, the finished item is reported as watched to
            // its end, with its duration passed as both position and length. The saved position is
            // reset even when there is no player.
            videoView.player?.let {
                val position = it.duration
                videoView.reportWatchProgress(position, position)
            }
            videoView.playbackPosition = 0
        }
    }

    /**
     * 播放状态变更的监听
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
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
                if (videoView.autoPlay && !videoView.fullscreen) {

                } else {
                    videoView.playButton.visibility = View.VISIBLE
                }
            }
            4 -> { // 这是播放结束的状态
                videoView.playbackState = SimpleVideoView.PlaybackState.ENDED;
                // Mode 0 rewinds and pauses, and mode 2 plays again. In mode 1 the count
                // alternates: from 0 it becomes 1, and at 1 it is reset, fullscreen is set, and
                // the increment below makes it 1 again. So every end after the first sets
                // fullscreen.
                when (videoView.scalingMode) {
                    0 -> {
                        videoView.player?.seekTo(0L);
                        videoView.pause()
                        videoView.progressBar.progress = 0
                        videoView.fullscreen = true
                        videoView.retryCount = 0
                    }
                    1 -> {
                        if (videoView.retryCount == 1) {
                            videoView.retryCount = 0
                            videoView.fullscreen = true
                        }
                    }
                    2 -> {
                        videoView.play()
                    }
                }
                videoView.retryCount++
                videoView.onPlaybackStateChangeListener
            }
        }
    }

    override fun onVolumeChanged(volume: Float) {
        if (volume > 0f) {

        }
    }
}
