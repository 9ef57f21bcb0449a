/*
 * A FrameLayout that plays one video through its own ExoPlayer, shown in a StyledPlayerView with a
 * cover image, a play button and a progress bar. setDataSource loads a path through the cached
 * data source and prepares the player; touches, the play button and window attach or detach start
 * and stop playback. play() records the start position and pause() sends a watch event from that
 * start to the current position. A SimpleVideoPlayerListener and a PlaybackVisibilityCallback are
 * bound to this view and its player at construction.
 */
package com.renvovia.business.widget.media

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.annotation.AttrRes

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.renvovia.android.infrastructure.component.ui.widget.UucVideoView
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.R
import com.renvovia.business.cache.VideoCacheManager
import com.renvovia.library.bean.NbEventBean
import com.renvovia.theme.ThemeDefaults

import app.glide.DisplayOptions
import app.glide.GlideRequestConfig
import app.glide.ImageRequest
import app.task.ImageOverrideSize

import image.ImageLoader
import imageload.ImageLoadListener

import playback.PlaybackStateDispatcher
import playback.ProgressRunnable as PlaybackTargetWrapper
import playback.PlaybackVisibilityCallback
import playback.ProgressHandler as TargetPool

class SimpleVideoView(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr, 0) {

    enum class PlaybackState {
        //播放器空闲中
        IDLE,

        //播放器缓存中
        BUFFERING,

        //播放器可播放
        READY,

        //播放器播放结束
        ENDED
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }

    @JvmField
    val playerView: StyledPlayerView
    var coverImageView: ImageView? = null
    @JvmField
    val playButton: ImageButton
    @JvmField
    val progressBar: ProgressBar
    @JvmField
    val player: ExoPlayer?
    @JvmField
    val visibilityCallback: PlaybackVisibilityCallback

    /**
     * Last accepted path; setDataSource ignores a repeat of it, so the player is not prepared
     * twice for the same video.
     */
    @JvmField
    var dataSourcePath: String? = null

    // scale to fit with cropping
    @JvmField
    val scalingMode: Int = 2

    @JvmField
    var retryCount = 0

    //Params
    var autoPlay: Boolean = false
    @JvmField
    var muted: Boolean = false
    /**
     * When true, setDataSource forces muted to true and the volume to 0 whatever muted was before.
     */
    var muteOnStart: Boolean = false
    /**
     * Last non-zero player volume; stays null while the player has only reported 0.
     */
    private var unmutedVolume: Float? = null

    //Inner state
    @JvmField
    var fullscreen: Boolean = false
    @JvmField
    var paused: Boolean = true
    @JvmField
    var playbackState: PlaybackState = PlaybackState.IDLE

    //Track
    var goodsId: Int = 0
    var colorId: Int = 0
    @JvmField
    var zoomPage: Boolean = false
    /**
     * Position saved by play(), used as the start of the watch window reported on pause. Example:
     * play at 3000 ms and pause at 8000 ms send startTime 3000, endTime 8000, watchTime 5000.
     */
    @JvmField
    var playbackPosition: Long = 0

    // region 播放监听
    fun reportWatchProgress(position: Long, playerTotalTime: Long) {
        // isFinished is true only when position equals playerTotalTime exactly, such as 10000 of
        // 10000.
        val event = NbEventBean(
            eventType = "callback",
            targetType = "video",
            scene = "detail:video:watch",
            goodsId = goodsId.toString(),
            extend = mapOf(
                "skcId" to colorId.toString(),
                "startTime" to playbackPosition.toString(),
                "endTime" to position.toString(),
                "watchTime" to (position - playbackPosition).toString(),
                "isFinished" to (position == playerTotalTime).toString(),
                "videoLength" to playerTotalTime.toString(),
                "isZoomPage" to zoomPage.toString(),
            ),
            code = "YOUR_APP_ID"
        )
        NBConfigHolder.getInstance().trackEvent(PagerHolder.defaultPager, event)
    }

    var onPlaybackStateChangeListener: MediaMarker?
        get() = null
        set(listener) {}
    // endregion

    init {
        // attachToRoot true makes the inflated views children of this view, so the findViewById
        // calls below can reach them.
        LayoutInflater.from(context)
            .inflate(R.layout.business_new_video_view, this, true)

        val view = findViewById<UucVideoView>(R.id.player_video_view)
        playerView = view.playerView.apply {
            visibility = VISIBLE
        }
        coverImageView = view.coverView.apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        playButton = findViewById(R.id.ib_play)
        progressBar = findViewById(R.id.player_progress_bar)

        // Built in the constructor and assigned once, so this field is non-null from here on even
        // though typed nullable.
        player = ExoPlayer.Builder(context).build()

        //隐藏controller
        playerView.useController = false
        // RESIZE_MODE_FIT keeps the video aspect ratio and fits it inside the view.
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

        playButton.setOnClickListener {
            showPlayButton()
            playWhenReady = true
            hideCoverImage()
            // After playback ended, seeking to 0 makes the play request start the video again.
            if (playbackState == PlaybackState.ENDED) {
                resetPosition()
            }
        }

        visibilityCallback = PlaybackVisibilityCallback(
            50L,
            PlaybackTargetWrapper(
                TargetPool(
                    Looper.getMainLooper(),
                    player,
                    PlaybackStateDispatcher(this),
                )
            )
        )

        // Added last, after every field is assigned.
        player?.addListener(SimpleVideoPlayerListener(this))
    }

    /**
     * The two-argument form is the one used when the view is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_INT)
    constructor(mContext: Context) : this(mContext, null, DEFAULT_INT)

    val isPlaying: Boolean
        get() = player?.isPlaying ?: false

    var playWhenReady: Boolean
        get() = player?.playWhenReady ?: false
        set(value) {
            player?.playWhenReady = value
        }

    fun setMuted(muted: Boolean) {
        this.muted = muted
    }

    fun setZoomPage(zoomPage: Boolean) {
        this.zoomPage = zoomPage
    }

    /**
     * The player is paused before reading currentPosition, so the reported end time is where
     * playback stopped; playbackPosition is not reset, so two pauses without a play report the
     * same start.
     */
    fun pause() {
        player?.pause()
        paused = true
        player?.apply {
            reportWatchProgress(currentPosition, duration)
        }
    }

    /**
     * After the seek to 0, currentPosition already reads 0, so a replay reports a start of 0.
     */
    fun play() {
        if (playbackState == PlaybackState.ENDED) {
            player?.seekTo(0)
        }
        playbackPosition = player?.currentPosition ?: 0
        player?.playWhenReady = true
        paused = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Applies autoPlay on each attach, so a reattached view resumes only when autoPlay is set.
        playWhenReady = autoPlay
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        playWhenReady = false
        player?.apply {
            // Inside apply, isPlaying and pause() resolve to the player's members, not this
            // view's, so no watch event is sent here.
            if (isPlaying) pause()
        }
    }

    /**
     * Returns true for every event so the view gets the ACTION_UP after its ACTION_DOWN; only
     * ACTION_UP toggles playback.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_UP -> {
                // Decides by the player's live state, not the paused field.
                if (player?.isPlaying == true) pause() else play()
            }
        }
        return true
    }

    private fun showPlayButton() {
        playButton.visibility = View.VISIBLE
    }

    private fun hideCoverImage() {
        coverImageView?.visibility = View.GONE
    }

    @JvmOverloads
    fun setCoverImage(url: String, loaderResultCallBack: ImageLoadListener? = null) {
        ImageLoader.getInstance().load(
            coverImageView, ImageRequest(
                GlideRequestConfig().apply {
                    source = url
                    target = coverImageView
                    targetSize = ImageOverrideSize(Int.MIN_VALUE, Int.MIN_VALUE)
                    placeholder = ThemeDefaults.placeholder()
                    displayOptions = DisplayOptions(0, 2)
                    transitionOptions = loaderResultCallBack
                }
            )
        )
    }

    fun setDataSource(path: String?) {
        // Empty or unchanged paths return early and keep the current media.
        if (TextUtils.isEmpty(path)) return
        if (dataSourcePath == path) return
        dataSourcePath = path

        if (TextUtils.isEmpty(path)) return

        player.apply {
            this!!.playWhenReady = autoPlay
            playerView.player = this
            playerView.controllerAutoShow = true

            // The player's last non-zero volume is kept, so unmuting can restore it.
            val volume = this?.let {
                if (it.volume != 0F) unmutedVolume = it.volume
                unmutedVolume ?: it.volume
            } ?: 0F

            if (muted) {
                this?.volume = 0f
            } else {
                this?.volume = volume
            }

            // Builds a progressive source on the cache-backed data source; dataSourcePath was
            // assigned the non-empty path above.
            val datSrc = ProgressiveMediaSource.Factory(VideoCacheManager.detailDataSource.value).createMediaSource(
                MediaItem.fromUri(Uri.parse(dataSourcePath!!))
            )

            this?.setMediaSource(datSrc)

            // With playWhenReady set to autoPlay above, playback starts by itself once the player
            // is ready only when autoPlay is true.
            this?.prepare()

            this?.videoScalingMode = scalingMode

            // Runs after volume was set from muted, so it overrides that choice.
            if (muteOnStart) {
                muted = true
                this?.volume = 0F
            }
        }
    }

    private fun resetPosition() {
        player?.seekTo(0)
    }

    fun setProgressBottomMargin(bottomMargin: Int) {
        progressBar.layoutParams.let {
            // The cast throws ClassCastException unless the parent's layout params are margin
            // params; the params are changed in place and requestLayout applies them.
            val params = it as MarginLayoutParams
            params.bottomMargin = bottomMargin
            requestLayout()
        }
    }
}
