/*
 * Shows a splash screen chosen from the launcher center's available launcher (a looping video, a
 * still image, a Lottie file or the bundled Lottie animation), then forwards to the home route.
 * initViews picks the media and sets lastLaunchTime, the earliest elapsed-realtime moment the
 * splash may end. openPage checks that time and the initialized flag, and reposts itself every 200
 * ms on the main handler until both allow it. It then records any browser referrer from the
 * launching intent, sets theme flags, routes home with the url and launch type, and finishes after
 * routing. The lateinit views built in createContentView must exist before initViews, openPage or
 * onDestroy touch them.
 */
package com.renvovia

import com.google.android.play.core.internal.ClickTracker
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.IntentCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.adjust.sdk.Adjust
import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.gson.Gson
import com.renvovia.android.infrastructure.component.biz.launcher.LauncherCenterHolder
import com.renvovia.android.infrastructure.component.ui.widget.UucVideoView
import com.renvovia.android.library.bee.NBClient
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.cache.VideoCacheManager
import com.renvovia.common.util.BackgroundExecutor
import com.renvovia.library.BeeSession
import com.renvovia.library.bean.LauncherReferrer
import com.renvovia.library.bean.NbEventBean
import com.xiaojinzi.component.impl.Router
import app.runner.TaskRunnable
import app.env.EnvManager
import tracking.event.TrackingExposeEventBean
import flags.AppFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.dispatch2.PreloadTarget
import app.tracking.TrackingReporter

class NewStyleLauncherActivity : MyLauncherActivity() {

    companion object {
        /**
         * Passed as the first argument to VideoPlayerListener in the video branch of initViews.
         */
        const val INITIAL_STATE = 0
    }

    lateinit var contentView: FrameLayout
    lateinit var uucVideoView: UucVideoView
    lateinit var anim: LottieAnimationView

    var launchUrl: String? = null
    var launchType: String? = null
    var launchHandled = false

    override fun onDestroy() {
        super.onDestroy()
        // Releases the video view, which holds the ExoPlayer attached in the video branch.
        uucVideoView.release()
    }

    override fun createContentView(): View {
        contentView = FrameLayout(this)

        // Both views start GONE and initViews reveals only the one the launcher type needs. Zoom
        // resize with a hidden controller fills the screen with no playback UI.
        uucVideoView = UucVideoView(this, isPlayListener = true).apply {
            visibility = View.GONE
            coverView.scaleType = ImageView.ScaleType.CENTER_CROP
            playerView.apply {
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                useController = false
                controllerAutoShow = false
            }
        }
        anim = LottieAnimationView(this).apply {
            visibility = View.GONE
            scaleType = ImageView.ScaleType.CENTER_CROP
            repeatCount = 0
            // The bundled animation, played by playDefaultAnimation. The lottie branch replaces it
            // with the downloaded file.
            setAnimation(R.raw.new_brand_launcher_anim)
        }

        // Load the brand fonts off the main thread
        lifecycleScope.async(Dispatchers.IO) {
            // The returned Deferred values are discarded, so only the loading itself happens here.
            ResourcesCompat.getFont(this@NewStyleLauncherActivity, com.renvovia.android.infrastructure.component.ui.R.font.thm_macan_trial)
        }
        lifecycleScope.async(Dispatchers.IO) {
            ResourcesCompat.getFont(this@NewStyleLauncherActivity, com.renvovia.android.infrastructure.component.ui.R.font.thm_dala_floda)
        }
        contentView.addView(uucVideoView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        // Added after the video view, so the animation draws above it.
        contentView.addView(anim, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))

        contentView.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)

        return contentView
    }

    override fun openPage(url: String?, launchType: String) {
        launchUrl = url
        this.launchType = launchType

        // Submitted before the timing check, so every 200 ms retry submits this task again.
        BackgroundExecutor.getInstance().submit(TaskRunnable(2, url, this))
        // Example: an img launcher with showTime 3 sets lastLaunchTime to now + 3000 ms, so calls
        // before then repost themselves and routing happens on the first retry after that moment
        // once initialized is also true.
        if (SystemClock.elapsedRealtime() > lastLaunchTime && initialized) {
            val intent = intent
            // Any failure while reading extras or reporting is swallowed, so the route to home
            // still runs.
            try {
                val referrer = IntentCompat.getParcelableExtra(
                    intent,
                    Intent.EXTRA_REFERRER,
                    Uri::class.java,
                )
                // -1 is the absent default, turned into a null id when the LauncherReferrer is
                // built.
                val originRefId = intent.getIntExtra("org.chromium.chrome.browser.referrer_id", -1)
                val sourceApplication = intent.getStringExtra("com.android.browser.application_id")
                // A referrer is stored and reported only when the referrer Uri exists or the
                // browser application id is non-empty.
                if (referrer != null || (sourceApplication != null && sourceApplication.isNotEmpty())) {
                    val launcherRef = LauncherReferrer(
                        referrer?.toString(),
                        sourceApplication,
                        if (originRefId == -1) null else originRefId.toString(),
                    )
                    BeeSession.instance.appInfo.launcherReferrer = launcherRef
                    NBClient.reportTracking()
                }
            } catch (ignored: Throwable) {
            }
            AppFlags.splashScreenHideAnimationFinish = true
            EnvManager.appTheme = com.renvovia.theme.R.style.ThmNewBrandRenvoviaAppTheme
            EnvManager.translucentTheme = com.renvovia.theme.R.style.ThmNewBrandRenvoviaAppTranslucentTheme
            Router.with(this)
                .host("home")
                .path("new_home_activity")
                .putString("go_home_url", url)
                .putString("launcher_type", launchType)
                .putString("push_open_taskId", intent.getStringExtra("push_open_taskId"))
                .afterAction {
                    // The launcher finishes only after the router has forwarded, so it stays on
                    // screen until home is started.
                    this.finish()
                }.forward()
            // Adjust is told about a deep link only when a non-empty url was passed.
            if (!url.isNullOrEmpty()) {
                Adjust.appWillOpenUrl(Uri.parse(url), applicationContext)
            }
        } else {
            // Retries with the same arguments until the splash time has passed and initialization
            // is done.
            EnvManager.mainHandler.postDelayed({
                openPage(url, launchType)
            }, 200L)
        }
    }

    override fun initViews() {
        // With no available launcher, the else branch at the end plays the default animation.
        val launcher = LauncherCenterHolder.getLauncherCenter().getAvailableLauncher()
        if (launcher != null) {
            when (launcher.type) {
                "video" -> {
                    uucVideoView.visibility = View.VISIBLE
                    // The launchImage file is shown as the cover while the video loads. The !!
                    // throws if the launcher has no launchImage.
                    LauncherCenterHolder.getLauncherCenter().getFile(launcher.launchImage!!)?.path?.let { path ->
                        setImageFile(uucVideoView.coverView, path)
                    }

                    val videoViewTemp = ExoPlayer.Builder(this).build()
                    videoViewTemp.apply {
                        repeatMode = Player.REPEAT_MODE_ALL
                        uucVideoView.setPlayer(this)
                    }

                    // The video comes from the local launcher file, read through the shared cache
                    // data source factory.
                    val file = Uri.fromFile(LauncherCenterHolder.getLauncherCenter().getFile(launcher.url!!))
                    val mediaItem =
                        MediaItem.Builder()
                            .setUri(file)
                            .build()
                    val mediaSource =
                        ProgressiveMediaSource.Factory(VideoCacheManager.dataSourceFactory.value).createMediaSource(mediaItem)
                    videoViewTemp.setMediaSource(mediaSource)

                    videoViewTemp.playWhenReady = true

                    // The video branch subtracts 1 ms: showTime 5 gives now + 4999 ms. With no
                    // showTime, lastLaunchTime keeps whatever value it already had.
                    launcher.showTime?.let { duration ->
                        lastLaunchTime = SystemClock.elapsedRealtime() + duration * 1000L - 1
                    }

                    // The listener is added before prepare, so it receives events from the start
                    // of playback.
                    videoViewTemp.addListener(VideoPlayerListener(INITIAL_STATE, launcher, this))
                    videoViewTemp.prepare()
                }

                "img" -> {
                    uucVideoView.visibility = View.VISIBLE
                    // Images default to 5 seconds: a null showTime gives now + 5000 ms.
                    lastLaunchTime = SystemClock.elapsedRealtime() + (launcher.showTime ?: 5) * 1000L
                    uucVideoView.coverView.visibility = View.VISIBLE
                    LauncherCenterHolder.getLauncherCenter().getFile(launcher.url!!)?.path?.let { path ->
                        setImageFile(uucVideoView.coverView, path)
                    }
                }

                "lottie" -> {
                    anim.visibility = View.VISIBLE
                    // If the file is missing, the bundled animation set in createContentView plays
                    // instead.
                    LauncherCenterHolder.getLauncherCenter().getFile(launcher.url!!)?.let { file ->
                        anim.setAnimation(file.inputStream(), null)
                    }
                    // With a showTime the splash ends by time alone. Without one, the same
                    // animator listener as the default animation is attached.
                    if (launcher.showTime != null) {
                        lastLaunchTime = SystemClock.elapsedRealtime() + launcher.showTime!!.times(1000L)
                    } else {
                        anim.addAnimatorListener(LauncherAnimatorListener(this))
                    }
                    anim.playAnimation()
                }

                else -> {
                    playDefaultAnimation()
                }
            }
            // The launcher is serialized once and reused for the show report and the click event.
            // The id takes the form "type:url", for example "img:" followed by the url.
            val launchResource = Gson().toJson(launcher)
            val id = "${launcher.type}:${launcher.url}"
            val exposeData = TrackingExposeEventBean("APPOPEN:launch", id, launchResource)
            TrackingReporter.report("show", "APPOPEN:launch", id, launchResource)
            // The click target is the whole content view, so a tap anywhere on the splash goes to
            // ClickDispatcher.
            ClickTracker.bindClick(
                contentView,
                PagerHolder.defaultPager,
                NbEventBean(
                    scene = "launch",
                    targetType = "resource",
                    sceneType = launcher.type,
                    extend = mapOf("resource" to launchResource),
                    code = "app-a61e242c",
                ),
                ClickDispatcher(launcher, 0, this, exposeData),
            )
        } else {
            playDefaultAnimation()
        }

        // Posted in every case, whichever branch ran above.
        EnvManager.mainHandler.post(PreloadTarget(this, 13))
    }

    /**
     * Used when no launcher is available or its type is not video, img or lottie.
     */
    fun playDefaultAnimation() {
        anim.visibility = View.VISIBLE
        anim.addAnimatorListener(LauncherAnimatorListener(this))
        anim.playAnimation()
    }

    private fun setImageFile(imageView: ImageView, path: String) {
        // The coroutine is tied to lifecycleScope, so a decode still running when the activity is
        // destroyed is cancelled before setImageBitmap runs.
        lifecycleScope.launch {
            // Decode the bitmap on the IO dispatcher, then show it on the main thread
            val d = async(Dispatchers.IO) { BitmapFactory.decodeFile(path) }
            imageView.setImageBitmap(d.await())
        }
    }
}
