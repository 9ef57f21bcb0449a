/*
 * Builds a new muted, endlessly repeating ExoPlayer from the manager's context on each invocation.
 * Before returning it, it attaches a VideoPlayerListener created with 1, the manager and the
 * player.
 */
package com.renvovia.home

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.renvovia.VideoPlayerListener

class PlayerPoolInitializer(private val manager: VideoPlayerManagerImpl) : () -> ExoPlayer {

    override fun invoke(): ExoPlayer {
        val exoPlayer = ExoPlayer.Builder(manager.context).build().apply {
            this.volume = 0f
            this.repeatMode = Player.REPEAT_MODE_ALL
        }
        exoPlayer.addListener(VideoPlayerListener(1, manager, exoPlayer))
        return exoPlayer
    }
}
