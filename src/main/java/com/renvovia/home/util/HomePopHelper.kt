/*
 * Shows a remotely configured floating image in the home container, at most a configured number of
 * times per day. load either calls showFloatPop at once or, when the remote value's source is not
 * 2, registers a one-shot listener in ListenerRegistry that posts showFloatPop to the main
 * handler. showFloatPop parses the JSON config with Gson and checks enable, url and today's count.
 * It then builds an ImageView sized from the resource's width and height, stores the raised count,
 * loads the image and binds a click that hides the container. pendingListener is shared by load
 * and the lifecycle observer, which unregisters it on ON_DESTROY.
 */
package com.renvovia.home.util

import com.google.android.play.core.internal.ClickTracker
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.env.EnvManager
import app.glide.DisplayOptions
import app.glide.GlideRequestConfig as ImageRequestConfig
import app.glide.ImageRequest
import app.remoteconfig.ListenerRegistry
import appcontext.AppContextProvider
import image.ImageLoader
import com.google.android.play.core.internal.EventBeans
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.paytm.pgsdk.SpUtil
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.home.NewBrandHomeFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomePopHelper(
    private val fragment: NewBrandHomeFragment,
    container: ConstraintLayout,
    private val pager: Pager
) {

    val container: ViewGroup = container

    /**
     * The listener that load registered and that has not run yet; kept so a second load or the
     * fragment's destruction can remove it from ListenerRegistry.
     */
    private var pendingListener: (() -> Unit)? = null

    init {
        // Removing the listener on destroy keeps a late config update from calling showFloatPop
        // for a fragment that is gone.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                pendingListener?.let { ListenerRegistry.listeners.remove(it) }
                pendingListener = null
            }
        })
    }

    companion object {
        private const val POP_KEY = "home_pop_threshold"
        private const val PREF_KEY = "home_float_pop_config"

        /**
         * Returns 0 when nothing is stored, when the stored day is not today, or when the count
         * part does not parse as an integer; otherwise it returns the stored count.
         */
        fun getTodayPopCount(): Int {
            val totalCount =
                SpUtil.getString(AppContextProvider.getContext(), POP_KEY, null)
            if (totalCount.isNullOrEmpty()) return 0

            val storedDate = totalCount.split("-")[0]
            val storedCount = totalCount.split("-")[1]

            // Uses the same pattern and locale as the writer in showFloatPop, so both strings are
            // equal on the same day.
            val todayDate = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date())

            return if (storedDate == todayDate) {
                storedCount.toIntOrNull()
            } else {
                0
            } ?: 0
        }
    }

    fun showFloatPop() {
        // The listener path can call this later, so it stops once the fragment is detached or
        // being removed.
        if (fragment.isDetached || fragment.isRemoving) return

        val json = FirebaseRemoteConfig.getInstance().getString(PREF_KEY)
        if (json.isEmpty()) return

        // Malformed JSON gives null, and the pop is skipped without an error.
        val config = try {
            Gson().fromJson(json, HomeFloatPopConfig::class.java)
        } catch (e: Throwable) {
            null
        } ?: return

        if (!config.enable) return
        if (config.resource?.url.isNullOrEmpty()) return

        val count = getTodayPopCount()
        // With the default threshold 2, counts 0 and 1 show the pop and 2 stops it for the rest of
        // the day.
        if (count >= config.threshold) return

        val resource = config.resource!!
        val popCount = config.threshold
        val resourceJson = resource.toString()

        // Clearing first keeps a repeated call from stacking images in the container.
        container.removeAllViews()

        val imageView = ImageView(container.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }

        // A 0 by 0 size in ConstraintLayout means match constraints; pinned to top, start and end,
        // the view spans the width and dimensionRatio sets its height, e.g. 750 by 300 gives
        // "750:300".
        val params = if (container is ConstraintLayout) {
            ConstraintLayout.LayoutParams(
                0,
                0
            ).apply {
                topToTop = ConstraintSet.PARENT_ID
                startToStart = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.PARENT_ID

                if (resource.width > 0 && resource.height > 0) {
                    dimensionRatio = "${resource.width}:${resource.height}"
                } else {
                    imageView.adjustViewBounds = true
                }
            }
        } else {
            // Other parents get explicit pixels: a 1080 px screen with 750 by 300 gives a ratio of
            // 0.4 and a height of 432.
            if (resource.width > 0 && resource.height > 0) {
                val screenWidth = AppHelpers.screenWidth()
                val ratio = resource.height * 1.0f / resource.width
                val screenHeight = (screenWidth * ratio).toInt()

                ViewGroup.LayoutParams(screenWidth, screenHeight)
            } else {
                // Without both dimensions the view fills the width, and adjustViewBounds lets the
                // image's aspect set the wrap_content height.
                imageView.adjustViewBounds = true
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }

        container.addView(imageView, params)
        container.visibility = View.VISIBLE
        // Counts this show in today's "<yyyyMMdd>-<count>", which getTodayPopCount reads.
        SpUtil.putString(
            AppContextProvider.getContext(),
            POP_KEY,
            SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date()) + "-" + (count + 1)
        )

        val request = ImageRequestConfig()
        request.target = imageView
        request.source = resource.url
        request.displayOptions = DisplayOptions(0, 2, 0)

        val imgRequest = ImageRequest(request)
        ImageLoader.getInstance().display(imageView, imgRequest)

        val nbEventBean = EventBeans.m("img", "floatPop", "app-e61d9d92")
        nbEventBean.extend = (
            mapOf(
                "url" to resource.url,
                "jumpUrl" to resource.jumpUrl,
            )
        )
        // Clicking the image clears and hides the container; the bound event carries the image URL
        // and the jump URL.
        ClickTracker.bindClick(imageView, pager, nbEventBean) {
            container.removeAllViews()
            container.visibility = View.GONE
        }
    }

    fun load() {
        // A visible container means the pop is already shown, so load does nothing.
        if (container.visibility == View.VISIBLE) return

        // 来源值 2 表示配置来自远程
        if (FirebaseRemoteConfig.getInstance().getValue(PREF_KEY).source == 2) {
            // 配置已准备就绪，直接展示
            showFloatPop()
        } else {
            // 配置尚未从远程拉取到，添加监听
            pendingListener?.let { ListenerRegistry.listeners.remove(it) }
            // lateinit lets the lambda refer to itself, so it unregisters on its first run and
            // fires only once.
            lateinit var listener: () -> Unit
            listener = {
                EnvManager.mainHandler.post {
                    ListenerRegistry.listeners.remove(listener)
                    showFloatPop()
                }
            }
            pendingListener = listener
            ListenerRegistry.listeners.add(listener)
        }
    }
}
