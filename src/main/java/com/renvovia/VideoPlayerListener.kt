package com.renvovia

import android.os.SystemClock
import android.util.Log
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.renvovia.android.infrastructure.component.biz.launcher.dto.LauncherResource
import com.renvovia.home.VideoPlayerManagerImpl as VideoPlayerManager

/**
 * For type 0, other must be a LauncherResource and session a NewStyleLauncherActivity. For any
 * other type, other must be a VideoPlayerManager and session the ExoPlayer key into its viewByItem. A
 * mismatched pairing throws ClassCastException in the first handled callback.
 */
class VideoPlayerListener(private val type:Int, private val other:Any?, private val session:Any?): Player.Listener {
    /**
     * Only onPlayerError, onPlaybackStateChanged and onRenderedFirstFrame react; every other
     * callback keeps Player.Listener's no-op.
     */
    /**
     * For type 0 an error pushes lastLaunchTime one second ahead instead of logging it.
     */
    override fun onPlayerError(error: PlaybackException) {
        when(type){
            0 -> {
                (session as NewStyleLauncherActivity).lastLaunchTime = SystemClock.elapsedRealtime() + 1000L
            }
            else ->{
                Log.e("VideoPlayerManager", "onPlayerError: ", error)
            }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // playback state 4: ended, 3: ready
        when(type){
            0 -> {
                // Ending with no showTime puts lastLaunchTime just in the past, so it counts as
                // already reached. With a showTime, ending changes nothing here.
                if (playbackState == 4 && (other as LauncherResource).showTime == null){
                    (session as NewStyleLauncherActivity).lastLaunchTime = SystemClock.elapsedRealtime() - 1
                }else   if (playbackState == 3){
                    (session as NewStyleLauncherActivity).uucVideoView.playerView.visibility = View.VISIBLE
                }
            }
            else ->{
                // Safe calls skip items no longer present in viewByItem.
                if (playbackState == 3){
                    (other as VideoPlayerManager).viewByItem[session as ExoPlayer]?.videoView?.playerView?.visibility = View.VISIBLE
                }
            }

        }
    }

    /**
     * INVISIBLE hides the cover but keeps its layout space.
     */
    override fun onRenderedFirstFrame() {
        when(type){
            0 -> {
                (session as NewStyleLauncherActivity).uucVideoView.coverView.visibility = View.INVISIBLE
            }
            else ->{
                (other as VideoPlayerManager).viewByItem[session as ExoPlayer]?.videoView?.coverView?.visibility = View.INVISIBLE
            }
        }
    }
}
