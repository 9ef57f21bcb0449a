package com.renvovia

import android.os.SystemClock
import android.util.Log
import android.view.View
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.d1_2
import com.google.android.exoplayer2.f1_2
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.p_2
import com.google.android.exoplayer2.r2_2
import com.google.android.exoplayer2.u1_2
import com.google.android.exoplayer2.u_2
import com.google.android.exoplayer2.w1_2
import com.google.android.exoplayer2.x1_2
import com.google.android.exoplayer2.y1_2
import com.google.android.exoplayer2.z1_2
import com.renvovia.android.infrastructure.component.biz.launcher.dto.LauncherResource
import com.renvovia.home.VideoPlayerManager
import d4.x_2
import h4.w_2
import t3.c

/**
 * For type 0, other must be a LauncherResource and session a NewStyleLauncherActivity. For any
 * other type, other must be a VideoPlayerManager and session the u_2 key into its viewByItem. A
 * mismatched pairing throws ClassCastException in the first handled callback.
 */
class VideoPlayerListener(private val type:Int, private val other:Any?, private val session:Any?): y1_2 {
    /**
     * Only d, m and A react; every other callback is a no-op.
     */
    override fun i() {

    }

    /**
     * For type 0 an error pushes lastLaunchTime one second ahead instead of logging it.
     */
    override fun d(error: ExoPlaybackException) {
        when(type){
            0 -> {
                (session as NewStyleLauncherActivity).lastLaunchTime = SystemClock.elapsedRealtime() + 1000L
            }
            else ->{
                Log.e("VideoPlayerManager", "onPlayerError: ", error)
            }
        }
    }

    override fun m(playbackState: Int) {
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
                    (other as VideoPlayerManager).viewByItem[session as u_2]?.videoView?.playerView?.visibility = View.VISIBLE
                }
            }

        }
    }

    /**
     * INVISIBLE hides the cover but keeps its layout space.
     */
    override fun A() {
        when(type){
            0 -> {
                (session as NewStyleLauncherActivity).uucVideoView.coverView.visibility = View.INVISIBLE
            }
            else ->{
                (other as VideoPlayerManager).viewByItem[session as u_2]?.videoView?.coverView?.visibility = View.INVISIBLE
            }
        }
    }

    override fun B(timeline: d1_2?, reason: Int) {

    }

    override fun C(trackGroups: w_2?) {

    }

    override fun D(playWhenReady: Boolean) {

    }

    override fun E(commands: List<*>?) {

    }

    override fun F(audioSessionId: Int, checkOverride: Boolean) {

    }

    override fun G(error: ExoPlaybackException?) {

    }

    override fun H() {

    }

    override fun K(trackSelections: x_2?) {

    }

    override fun L(value: Int, checkOverride: Int) {

    }

    override fun M(data: u1_2?) {

    }

    override fun Q(isLoading: Boolean) {

    }

    override fun a(previous: z1_2?, current: z1_2?, reason: Int) {

    }

    override fun b(reason: Int) {

    }

    override fun f(mediaMetadata: r2_2?) {

    }

    override fun h(pause: Boolean) {

    }

    override fun j(error: w1_2?) {

    }

    override fun k(playWhenReady: Int, reason: Boolean) {

    }

    override fun l(playbackParameters: Float) {

    }

    override fun n(metadata: p_2?) {

    }

    override fun onRepeatModeChanged(value: Int) {

    }

    override fun p(metadata: f1_2?) {

    }

    override fun q(shuffleModeEnabled: Boolean) {

    }

    override fun r(trackMetadata: Metadata?) {

    }

    override fun t(oneDimensionalPosition: x1_2?) {

    }

    override fun u(i: Int, shuffleModeEnabled: Boolean) {

    }

    override fun w(state: Int) {

    }

    override fun x(cueGroup: c?) {

    }

    override fun z() {

    }

}
