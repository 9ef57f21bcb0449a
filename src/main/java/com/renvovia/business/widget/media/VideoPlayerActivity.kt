/*
 * A full-screen player page that reads the video's size and URL from intent extras and sizes the
 * UVideoView to fill the screen while keeping the video's aspect ratio. It then starts playback. A
 * wider-than-tall video opened in portrait switches the page to landscape. onDestroy pauses and
 * releases the view's player and cancels both of its timers.
 */
package com.renvovia.business.widget.media

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import appcontext.AppContextProvider
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.gyf.immersionbar.ImmersionBar
import com.renvovia.business.databinding.LayoutVideoPlayerActivityBinding
import com.renvovia.common.base.AbstractBaseActivity

class VideoPlayerActivity : AbstractBaseActivity() {

    private lateinit var binding: LayoutVideoPlayerActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutVideoPlayerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).transparentStatusBar().init()

        val videoWidth = intent.getIntExtra("key_video_width", 0)
        val videoHeight = intent.getIntExtra("key_video_height", 0)
        val playUrl = intent.getStringExtra("key_media_data_source")

        Log.d("UVideo", "onCreate: videoWidth: $videoWidth, videoHeight: $videoHeight")

        if (videoWidth > videoHeight && resources?.configuration?.orientation ==
            Configuration.ORIENTATION_PORTRAIT) requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        val screenWidth = AppHelpers.screenWidth().toFloat()
        val screenHeight = AppContextProvider.getContext()
            .resources
            .displayMetrics
            .heightPixels
            .toFloat()
        // Example: on a 1080x2340 screen the ratio is about 0.46. A 1920x1080 video (1.78) fills
        // the width at 1080 with height 1080/1920*1080 = 607. A 540x1280 video (0.42) fills the
        // height at 2340 with width 987.
        val widthRatio = screenWidth / screenHeight
        val itemRatio = videoWidth.toFloat() / videoHeight.toFloat()

        val layoutParams = binding.uvvVideo.layoutParams

        if (itemRatio > widthRatio) {
            layoutParams.width = screenWidth.toInt()
            layoutParams.height = (videoHeight.toFloat() / videoWidth.toFloat() * screenWidth)
                .toInt()
        } else {
            layoutParams.height = screenHeight.toInt()
            layoutParams.width = (itemRatio * screenHeight).toInt()
        }

        binding.uvvVideo.layoutParams = layoutParams
        binding.uvvVideo.requestLayout()

        binding.ibClose.setOnClickListener { finish() }
        // A missing URL becomes "", which setDataSource ignores. replay then only sets
        // playWhenReady.
        binding.uvvVideo.setDataSource(playUrl ?: "")
        binding.uvvVideo.replay()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view never frees its player, so this page pauses and releases it and cancels both
        // timers.
        binding.uvvVideo.player?.pause()
        binding.uvvVideo.player?.release()
        binding.uvvVideo.dataSourceSet = false
        binding.uvvVideo.hideControlsTimer.cancel()
        binding.uvvVideo.progressTimer?.cancel()
    }
}
