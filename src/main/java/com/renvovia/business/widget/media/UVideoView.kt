/*
 * A FrameLayout that wraps an ExoPlayer in an inflated layout with a cover image, play button,
 * control bar, seek bar, immersive progress bar, volume buttons and buffering indicator. The init
 * block reads the styled attributes, sets up the views and wires the click, touch and player
 * listeners. setDataSource then attaches the player, builds a media source from
 * VideoCacheManager's data source and prepares it. Playback follows autoPlay on attach and stops
 * on detach, and taps switch between pause and replay. The view never releases its player itself;
 * VideoPlayerActivity does that in onDestroy.
 */
package com.renvovia.business.widget.media

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import playback.ControlsTimerTask as CallbackRouter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.renvovia.business.R
import com.renvovia.business.cache.VideoCacheManager
import com.renvovia.business.databinding.LayoutVideoViewBinding
import com.renvovia.theme.R as ThemeR
import handler.HandlerWrapper
import imageload.ImageLoadListener
import image.ImageLoader
import app.glide.DisplayOptions
import app.glide.GlideRequestConfig
import app.glide.ImageRequest
import com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory as CacheMediaSourceFactory
import playback.PlaybackVisibilityCallback
import playback.PlayingStateListener
import playback.ProgressHandler
import playback.ProgressRunnable
import playback.ProgressSeekListener
import playback.RepeatListener
import playback.TimerCallback
import com.renvovia.theme.ThemeDefaults as ThemeColors
import app.task.ImageOverrideSize

class UVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0) {

    /**
     * Built from nested routers over a main-looper handler that point back at this view. A
     * playerView tap that hides the controls while playing starts it, a tap that shows them
     * cancels it, and VideoPlayerActivity.onDestroy cancels it too.
     */
    internal val hideControlsTimer: PlaybackVisibilityCallback = PlaybackVisibilityCallback(
        3000L,
        CallbackRouter(
            HandlerWrapper(
                Looper.getMainLooper(),
                CallbackRouter(this, 1)
            ), 0
        ),
        1
    )
    /**
     * Stays null unless showController or showImmersiveProgressBar is set, so callers must reach
     * it with ?.
     */
    internal var progressTimer: PlaybackVisibilityCallback? = null
    /**
     * Set to true at the end of setDataSource and reset to false by VideoPlayerActivity.onDestroy.
     */
    internal var dataSourceSet = false

    /**
     * When set, init shows only the play button, hides the player surface and forces tapControl
     * off.
     */
    private val openInNewPage: Boolean
    var autoPlay: Boolean
    private val muteOnStart: Boolean
    private val showImmersiveProgressBar: Boolean
    internal val repeatMode: Int
    /**
     * Chooses the defaults of pinnedPlayButton, showController and the floating unmute button, and
     * makes playerView touches skip the controls toggle.
     */
    internal val tapControl: Boolean
    /**
     * When true, onTouchEvent no longer pauses or resumes on ACTION_UP.
     */
    var forbidTouchPlay: Boolean = false
    private val pinnedPlayButton: Boolean
    private val showController: Boolean
    internal val showBuffering: Boolean
    private val volumeOffIcon: Drawable?
    private val volumeOnIcon: Drawable?

    private var muted = false
    /**
     * Read by replay, which seeks back to 0 only when this is ENDED.
     */
    internal var playbackState = PlaybackState.IDLE
    /**
     * Flipped by setControlsVisible and by setDataSource. playerView taps toggle on it, and
     * updateVolumeIcon shows the floating unmute button only while it is true.
     */
    private var controlsVisible = false
    private var dataSourcePath: String? = null
    internal var count = 0
    /**
     * Volume restored on unmute. It starts at 0 and is captured in setDataSource before any mute
     * is applied.
     */
    internal var savedVolume = 0f
    internal var pendingPlay = false

    /**
     * Reads false when there is no player, and writes are dropped then.
     */
    var playWhenReady: Boolean
        get() = player?.playWhenReady == true
        set(value) {
            player?.playWhenReady = value
        }

    /**
     * Inflated with attachToRoot false and then added by hand, so the layout root becomes a child
     * of this FrameLayout.
     */
    internal val binding: LayoutVideoViewBinding = LayoutVideoViewBinding.inflate(
        LayoutInflater.from(context), this, false
    ).also { addView(it.root) }
    /**
     * Built at construction, before init runs, so init can use it. The JvmName keeps the Java
     * getter named getPlayer.
     */
    @get:JvmName("getPlayer")
    internal val player: ExoPlayer? = ExoPlayer.Builder(context).build()
    private val playerView: StyledPlayerView = binding.player
    internal val coverView: ImageView? = binding.ivCover

    /**
     * The property initialisers above run first, so binding, player and playerView already exist
     * here. All attributes must be read before recycle().
     */
    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.UVideoView, defStyleAttr, 0)
        openInNewPage = attributes.getBoolean(R.styleable.UVideoView_openInNewPage, false)
        autoPlay = attributes.getBoolean(R.styleable.UVideoView_autoPlay, false)
        val coverDrawable = attributes.getDrawable(R.styleable.UVideoView_cover)
        muteOnStart = attributes.getBoolean(R.styleable.UVideoView_muteOnStart, false)
        showImmersiveProgressBar = attributes.getBoolean(R.styleable.UVideoView_showImmersiveProgressBar, false)
        repeatMode = attributes.getInt(R.styleable.UVideoView_repeatMode, Player.REPEAT_MODE_ALL)
        // For example, tapControl=true together with openInNewPage=true yields false.
        tapControl = attributes.getBoolean( R.styleable.UVideoView_tapControl, false) &&
                !openInNewPage
        pinnedPlayButton = attributes.getBoolean(R.styleable.UVideoView_pinnedPlayButton, tapControl)
        val playButtonSrc = attributes.getDrawable(R.styleable.UVideoView_playButtonSrc) ?:
                ContextCompat.getDrawable(context, R.drawable.video_play)
        val pauseButtonSrc = attributes.getDrawable(R.styleable.UVideoView_pauseButtonSrc) ?:
                ContextCompat.getDrawable(context, R.drawable.video_pause)
        val progressDrawable = attributes.getDrawable(R.styleable.UVideoView_progressDrawable) ?:
                ContextCompat.getDrawable(context, R.drawable.drawable_video_progress_bar)
        val immProgressDrawable = attributes.getDrawable(R.styleable.UVideoView_immersiveProgressDrawable) ?:
                ContextCompat.getDrawable(context, R.drawable.drawable_immersive_progress_bar)
        val thumbSrc = attributes.getDrawable(R.styleable.UVideoView_thumbSrc) ?:
                ContextCompat.getDrawable(context, R.drawable.video_handler_thumb)
        // The same attribute is read as a color here and as a drawable next. The color is used
        // only when there is no drawable and the value is greater than 0.
        val controllerBackground = attributes.getColor(R.styleable.UVideoView_controllerBackground, 0)
        val controllerDrawable = attributes.getDrawable(R.styleable.UVideoView_controllerBackground)
        val resizeMode = attributes.getInt(R.styleable.UVideoView_resizeMode, 0)
        showController = attributes.getBoolean(R.styleable.UVideoView_showController, !tapControl)
        showBuffering = attributes.getBoolean(R.styleable.UVideoView_showBuffering, false)
        val showFloatingUnmuteButton = attributes.getBoolean(R.styleable.UVideoView_showFloatingUnmuteButton, !tapControl)
        volumeOffIcon = attributes.getDrawable(R.styleable.UVideoView_icon_volume_off) ?:
                ContextCompat.getDrawable(context, R.drawable.video_volume_off)
        volumeOnIcon = attributes.getDrawable(R.styleable.UVideoView_icon_volume_on) ?:
                ContextCompat.getDrawable(context, R.drawable.video_volume_on)
        // The fallback 12 is taken as pixels, since getDimensionPixelSize returns it unchanged and
        // the text sizes below are set in COMPLEX_UNIT_PX.
        val progressTextSize = attributes.getDimensionPixelSize(R.styleable.UVideoView_progress_text_size, 12)
        val progressTextColor = attributes.getColor(R.styleable.UVideoView_progress_text_color,
            ContextCompat.getColor(context, ThemeR.color.thm_primary_text_color))
        val durationTextSize = attributes.getDimensionPixelSize(R.styleable.UVideoView_duration_text_size, 12)
        val durationTextColor = attributes.getColor(R.styleable.UVideoView_duration_text_color,
            ContextCompat.getColor(context, ThemeR.color.thm_primary_text_color))
        attributes.recycle()

        // Inside this let, player is smart-cast to non-null, so the listeners below call it
        // without ?.
        player?.let {
            playerView.setUseController(false)
            playerView.resizeMode = resizeMode
            // A cover drawable is shown on coverView, and without one coverView is hidden. When
            // coverView is null, return@let yields Unit, so the run branch is skipped and nothing
            // happens.
            coverDrawable?.let { (coverView ?: return@let).setImageDrawable(it) }
                ?: run { (coverView ?: return@run).visibility = GONE }
            binding.pbProgressImmersive.isVisible = showImmersiveProgressBar
            binding.llControlBar.isVisible = showController
            binding.ibFloatingUnmute.isVisible = showFloatingUnmuteButton
            // The floating button only unmutes, while ibVolume toggles. Both apply the change
            // through updateVolumeIcon.
            binding.ibFloatingUnmute.setOnClickListener {
                muted = false
                updateVolumeIcon()
            }
            binding.ibVolume.setOnClickListener {
                muted = !muted
                updateVolumeIcon()
            }
            // Only the flag is set here; the player's volume changes when updateVolumeIcon runs in
            // setDataSource.
            muted = muteOnStart
            binding.tavBuffering.isVisible = showBuffering
            binding.ibPlay.setImageDrawable(playButtonSrc)
            // This overrides the visibilities set above, so a new-page view shows just the play
            // button whatever the other attributes say.
            if (openInNewPage) {
                binding.ibPlay.isVisible = true
                binding.ibFloatingUnmute.isVisible = false
                binding.llControlBar.isVisible = false
                binding.pbProgressImmersive.isVisible = false
                playerView.isVisible = false
            } else if (showBuffering) {
                binding.ibPlay.isGone = true
            }
            binding.sbProgress.progressDrawable = progressDrawable
            binding.pbProgressImmersive.progressDrawable = immProgressDrawable
            binding.sbProgress.thumb = thumbSrc
            controllerDrawable?.let { (binding.llControlBar ?: return@let).background = it }
                ?: run { if (controllerBackground > 0) binding.llControlBar.setBackgroundColor(controllerBackground) }
            binding.tvPosition.setTextSize(TypedValue.COMPLEX_UNIT_PX, progressTextSize.toFloat())
            binding.tvPosition.setTextColor(progressTextColor)
            binding.tvDuration.setTextSize(TypedValue.COMPLEX_UNIT_PX, durationTextSize.toFloat())
            binding.tvDuration.setTextColor(durationTextColor)
            // replay restarts from 0 only after ENDED; otherwise it resumes where the video
            // stopped.
            binding.ibPlay.setOnClickListener {
                if (player.isPlaying) player.pause() else replay()
            }
            val progressHandler = ProgressHandler(Looper.getMainLooper(), player, TimerCallback(this@UVideoView, 1))
            // The handler above is always built but only used when some progress view is shown.
            progressTimer = if (showController || showImmersiveProgressBar) {
                PlaybackVisibilityCallback(500L, ProgressRunnable(progressHandler, 1), 0)
            } else null

            player.addListener(
                UVideoPlayerListener(this, pauseButtonSrc, playButtonSrc)
            )

            // super here is FrameLayout.onTouchEvent, not this class's override, and its result
            // decides whether playerView consumes the event.
            playerView.setOnTouchListener { _, event ->
                if (tapControl) {
                    super.onTouchEvent(event)
                } else {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        // On ACTION_DOWN, visible controls are hidden and the hide timer starts if
                        // playing. Hidden controls are shown and the timer is cancelled.
                        if (controlsVisible) {
                            setControlsVisible(false)
                            if (player.isPlaying) hideControlsTimer.start()
                        } else {
                            setControlsVisible(true)
                            hideControlsTimer.cancel()
                        }
                    }
                    super.onTouchEvent(event)
                }
            }
            binding.sbProgress.setOnSeekBarChangeListener(ProgressSeekListener(this))
        }

    }

    /**
     * With visible=true this hides the play button (a pinned one only while playing) and the
     * control bar, and shows floating unmute when muted and the immersive bar when enabled. With
     * false it shows the play button and, if showController is set, the bar, and hides the
     * floating unmute button and the immersive bar.
     */
    internal fun setControlsVisible(visible: Boolean) = with(binding) {
        controlsVisible = visible
        if (visible) {
            if (pinnedPlayButton) {
                if (this@UVideoView.player?.isPlaying == true) ibPlay.isGone = true
            } else {
                ibPlay.isGone = true
            }
            if (muted) ibFloatingUnmute.isVisible = true
            llControlBar.isGone = true
            if (showImmersiveProgressBar) pbProgressImmersive.isVisible = true
        } else {
            ibPlay.isVisible = true
            ibFloatingUnmute.isGone = true
            if (showController) llControlBar.isVisible = true
            pbProgressImmersive.isGone = true
        }
    }

    /**
     * Seeking to 0 after ENDED makes a finished video start over. In other states, setting
     * playWhenReady resumes from the current position.
     */
    fun replay() {
        if (playbackState == PlaybackState.ENDED) {
            player?.seekTo(0)
        }
        player?.playWhenReady = true
    }

    /**
     * Applies muted to the player: volume 0 with the off icon, or savedVolume with the on icon.
     */
    private fun updateVolumeIcon() = with(binding) {
        if (muted) {
            this@UVideoView.player?.volume = 0f
            ibVolume.setImageDrawable(volumeOffIcon)
            if (controlsVisible) ibFloatingUnmute.isVisible = true
        } else {
            this@UVideoView.player?.volume = savedVolume
            ibVolume.setImageDrawable(volumeOnIcon)
            ibFloatingUnmute.isGone = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reapplies autoPlay each time the view is reattached, such as when a recycled list row
        // returns.
        playWhenReady = autoPlay
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        playWhenReady = false
        if (player?.isPlaying == true) {
            player.pause()
        }
    }

    /**
     * Always returns true so the view keeps receiving the gesture through to ACTION_UP, where
     * tapping toggles pause and replay.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP && !forbidTouchPlay) {
            if (player?.isPlaying == true) player.pause()
            else replay()
        }
        return true
    }

    /**
     * Whether the video plays: the player's callbacks keep it, and pausePlayback/resumePlayback
     * and list owners set it.
     */
    var isPlaying = false
    internal var playbackStateListener: MediaTypeMarker? = null
    internal var playingStateListener: PlayingStateListener? = null

    fun setOnRepeatListener(listener: RepeatListener) {}

    /** Told every player state change (ExoPlayer's STATE_IDLE 1 … STATE_ENDED 4). */
    fun setOnPlaybackStateChangeListener(listener: MediaTypeMarker?) {
        playbackStateListener = listener
    }

    /** Told whenever the video starts or stops playing. */
    fun setOnPlayingStateChangeListener(listener: PlayingStateListener) {
        playingStateListener = listener
    }

    /** Pauses the video where it is (a list row going off screen or its page pausing). */
    fun pausePlayback() {
        player?.pause()
        isPlaying = false
    }

    /** Plays the video on from where it is. */
    fun resumePlayback() {
        player?.play()
        isPlaying = true
    }

    /**
     * Ignores empty paths and repeats of the current path, so a second call with the same URL
     * keeps the prepared player. player!! throws if the player is null.
     */
    fun setDataSource(path: String?) {
        if (TextUtils.isEmpty(path) || dataSourcePath == path) return
        dataSourcePath = path
        if (TextUtils.isEmpty(path)) return
        player!!.playWhenReady = autoPlay
        playerView.player = player
        playerView.setControllerAutoShow(true)
        playerView.setRepeatToggleModes(0)
        // Without autoPlay, and outside new-page mode, the floating unmute button is shown while
        // the control bar is hidden and controls are marked hidden.
        if (autoPlay) setControlsVisible(true) else if (!openInNewPage) {
            binding.ibFloatingUnmute.isVisible = true
            controlsVisible = false
            binding.llControlBar.isGone = true
            if (showImmersiveProgressBar) binding.pbProgressImmersive.isVisible = true
        }
        // Captures the current volume unless already muted at 0. For example, muted with volume 0
        // keeps the earlier savedVolume, so unmuting doesn't restore silence.
        if (!muted || player.volume > 0f) savedVolume = player.volume
        updateVolumeIcon()
        // The media source reads through VideoCacheManager's data source rather than fetching the
        // URI directly.
        val mediaSource = CacheMediaSourceFactory(
            VideoCacheManager.detailDataSource.value
        ).createMediaSource(MediaItem.fromUri(dataSourcePath!!))
        player.setMediaSource(mediaSource)
        player.prepare()
        // This defaults to Player.REPEAT_MODE_ALL when the attribute is absent.
        player.repeatMode = repeatMode
        dataSourceSet = true
        // Applied after prepare so the start mute overrides the volume state set just above.
        if (muteOnStart) {
            muted = true
            updateVolumeIcon()
        }
    }

    @JvmOverloads
    fun setCoverImage(url: String, loaderResultCallBack: ImageLoadListener? = null) {
        val request = ImageRequest()
        request.source = url
        request.target = coverView
        request.targetSize = ImageOverrideSize(Int.MIN_VALUE, Int.MIN_VALUE)
        request.placeholder = ThemeColors.placeholder()
        request.displayOptions = DisplayOptions(0, 2)
        request.resultCallback = loaderResultCallBack
        ImageLoader.instance().load(coverView, GlideRequestConfig(request))
    }

    override fun onInterceptHoverEvent(event: MotionEvent?): Boolean {
        // With tapControl, this view takes every hover event before its children see it.
        return if (tapControl) return tapControl else super.onInterceptHoverEvent(event)
    }

    enum class PlaybackState {
        IDLE, BUFFERING, READY, ENDED
    }
}
