/*
 * Shows a remotely configured image banner at the top of the current activity and keeps a
 * persisted count of how often it was shown. showPushGuide runs only when the app is in the
 * foreground, no guide is marked as showing and the current page matches the config. It then sizes
 * an ImageView to the screen width, wraps it in a swipeable UucGestureView, loads the image,
 * slides it in, tracks a "show" event built by buildPushGuideEvent and swaps it into
 * FloatViewAndBridgeState. guideShowing is the shared flag that blocks a second guide.
 * increasePopShowRecord keeps the show record as JSON stored through SpUtil.
 */
package com.renvovia.android.infrastructure.component.biz.push

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import appcontext.AppContextProvider
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.google.android.play.core.internal.ForegroundState
import com.google.gson.Gson
import com.paytm.pgsdk.SpUtil
import com.renvovia.android.infrastructure.component.ui.widget.LayoutChangeHandler
import com.renvovia.android.infrastructure.component.ui.widget.UucGestureView
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.common.util.ActivityUtils
import com.renvovia.library.bean.NbEventBean
import app.dispatch2.PreloadTarget
import app.env.EnvManager
import image.ImageLoader
import app.glide.DisplayOptions
import app.glide.ImageRequest
import app.glide.GlideRequestConfig as ImageRequestBuilder
import app.task.ImageOverrideSize
import app.util.getStatusBarHeight

object PushGuideHelper {

    @JvmField
    var guideConfig: UbcPushPermissionMgr.PushGuideDialogConfig? = null
    @JvmField
    var remoteConfig: UbcPushPermissionMgr.PushRemoteConfig? = null
    @JvmField
    var pushGuideEnabled = false

    /**
     * Set to true by showPushGuide once a guide is built, and while true every later showPushGuide
     * call returns at once.
     */
    @JvmField
    var guideShowing = false

    @JvmField
    val appStateListener = ForegroundBackgroundListener(0)
    @JvmField
    val pushGuideCallback = androidx.camera.core.processing.BackgroundTasks(19)

    /**
     * A getter, not a stored value, so each access builds a new Gson; increasePopShowRecord
     * creates two.
     */
    private val gsonHelper
        get() = Gson()

    @JvmStatic
    fun showPushGuide(config: UbcPushPermissionMgr.PushRemoteConfig) {
        val app = AppContextProvider.getApplication()
        if (!ForegroundState.tracker(app).isForeground) {
            return
        }
        if (guideShowing) {
            return
        }
        // Falls back to defaultPager when no current pager is set, so the page checks always have
        // a pager.
        val isCurrentPage = PagerHolder.currentPager ?: PagerHolder.defaultPager
        // A guide needs a showPages entry that matches this page by AppTextHelpers.matches, and the page must be
        // visible. A null or empty list shows nothing.
        if (
            config.showPages?.any {
                AppTextHelpers.matches(isCurrentPage.pageName, it)
            } == true && isCurrentPage.flagOne
        ) {
            val rootContext = ActivityUtils.currentActivity()
            // No activity, or one that is finishing, ends the call before guideShowing is set, so
            // a later call can try again.
            if (rootContext == null || rootContext.isFinishing) {
                return
            }

            val pushGuideView = ImageView(rootContext)
            val mewWidth = com.google.firebase.crashlytics.internal.common.AppHelpers.screenWidth()
            // The height keeps the image's aspect ratio at full screen width, e.g. a 750x300
            // resource on a 1080-wide screen gives 300 * 1080 / 750 = 432. The resource must be
            // non-null here, or the !! throws.
            val mewHeight = (config.resource!!.height.toFloat() * mewWidth / config.resource!!.width).toInt()
            pushGuideView.layoutParams =
                ViewGroup.MarginLayoutParams(mewWidth, mewHeight).apply {
                    // Pushes the image below the status bar.
                    topMargin = getStatusBarHeight(rootContext)
                }

            val guideWrapper = UucGestureView(rootContext, null).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // ORs in flag 1 while keeping any bits the view already had.
                swipeDirection = swipeDirection or 1
                setOnClickListener(com.google.android.material.snackbar.ClickActions(5, isCurrentPage, config))
                addView(pushGuideView)
            }

            val request =
                ImageRequest(
                    ImageRequestBuilder().apply {
                        target = pushGuideView
                        source = config.resource?.url
                        displayOptions = DisplayOptions(0, 2, 0)
                        overrideSize = ImageOverrideSize(Int.MIN_VALUE, Int.MIN_VALUE)
                    }
                )
            ImageLoader.getInstance().load(pushGuideView, request)

            guideWrapper.visibility = View.VISIBLE
            if (ViewCompat.isLaidOut(guideWrapper) && !guideWrapper.isLayoutRequested) {
                // Starting at minus its own height places the wrapper just above its final spot,
                // so the 800 ms animation slides it down into view.
                guideWrapper.translationY = -guideWrapper.height.toFloat()
                guideWrapper.animate().translationY(0f).setDuration(800).setInterpolator(
                    AccelerateDecelerateInterpolator()
                ).start()
            } else {
                // When the height is not yet known, the slide-in is left to LayoutChangeHandler
                // after layout.
                guideWrapper.addOnLayoutChangeListener(
                    LayoutChangeHandler(guideWrapper, 0)
                )
            }
            NBConfigHolder.getInstance().trackEvent(isCurrentPage, buildPushGuideEvent("show", config))
            guideWrapper.setSwipeListener(PushGuideCloseCallback(isCurrentPage,config))
            guideWrapper.setDismissListener(PushGuideDismissCallback)
            // Set before attaching, so a guide that never gets attached still blocks further
            // calls.
            guideShowing = true

            // Detach the previously attached floating view from its activity's content view.
            val previousRef = com.bumptech.glide.FloatViewAndBridgeState.hostActivity
            // This must run before FloatViewAndBridgeState.floatView is reassigned, because afterwards the old view can no
            // longer be found to remove.
            if (previousRef != null) {
                // The activity is held weakly, so get() returns null once it has been collected,
                // and then nothing is removed.
                val activity = previousRef.get() as Activity?
                if (activity != null) {
                    val attached = com.bumptech.glide.FloatViewAndBridgeState.floatView
                    if (attached != null) {
                        val content = activity.window.decorView.findViewById<View>(android.R.id.content)
                        (content as ViewGroup).removeView(attached)
                    }
                }
            }
            // Attach the guide view to the current activity's content view.
            com.bumptech.glide.FloatViewAndBridgeState.floatView = guideWrapper
            // The guide is attached to whatever activity hostActivity holds, and this method never
            // sets that to rootContext; if hostActivity is null or cleared, the guide is tracked
            // and flagged but never added.
            val hostRef = com.bumptech.glide.FloatViewAndBridgeState.hostActivity
            if (hostRef != null) {
                val activity = hostRef.get() as Activity?
                if (activity != null) {
                    val attached = com.bumptech.glide.FloatViewAndBridgeState.floatView
                    if (attached != null) {
                        val content =
                            activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
                        (attached.parent as ViewGroup?)?.removeView(attached)
                        content.addView(attached)
                    }
                }
            }

            // guideWrapper is handed to a PreloadTarget on the main thread after
            // config.getDurationTimeMillis().
            val mainHandler = EnvManager.mainHandler
            mainHandler.postDelayed(
                PreloadTarget(guideWrapper, 16),
                config.getDurationTimeMillis()
            )
        }
    }

    @JvmStatic
    fun buildPushGuideEvent(eventType: String, config: UbcPushPermissionMgr.PushRemoteConfig): NbEventBean {
        // Either value may be null; they are passed as they are in the event's parameter map.
        val params = mapOf(
            "url" to config.resource?.url,
            "actionType" to config.actionType
        )
        // eventType is the only varying label; the page and component names are fixed to the push
        // guide.
        return NbEventBean(
            eventType,
            null,
            null,
            "pop:pushGuide",
            "pushGuide",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            params,
            "app-60749ffe"
        )
    }

    @JvmStatic
    fun increasePopShowRecord(showCount: Int) {
        val app = AppContextProvider.getApplication()
        // Reads the stored JSON record, or null when nothing has been saved yet.
        val cacheInfo =
            SpUtil.getString(
                app,
                "Push_Guide_Pop_Show_Record",
                null
            )
        var record =
            if (cacheInfo.isNullOrEmpty()) {
                UbcPushPermissionMgr.PushGuideLocalRecord()
            } else {
                gsonHelper.fromJson(
                    cacheInfo,
                    UbcPushPermissionMgr.PushGuideLocalRecord::class.java
                )
            }
        // Whatever increaseShowCount returns is what gets serialized and written back under the
        // same key, replacing the old record.
        val info = gsonHelper.toJson(record.increaseShowCount(showCount))
        SpUtil.putString(
            app,
            "Push_Guide_Pop_Show_Record",
            info
        )
    }

}
