/*
 * Binds a home-page countdown module into a recycled row. It reads the HomeModule from the item
 * and hides the row when there is no background material or no countdown. Otherwise it fills the
 * subtitle and countdown views according to whether the current time is before the start, inside
 * the window or past the end. Before the start it posts a delayed rebind on the main handler and
 * tracks it per holder in pendingUpdates, so each new bind cancels the one before. Visible rows
 * then get a background image sized from the screen width and the image's aspect ratio, along with
 * exposure and click tracking.
 */
package com.renvovia.home.binder

import com.google.android.play.core.internal.ClickTracker.bindExposureClick

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import bean.HomeMultiTypeBean
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.google.android.play.core.internal.EventBeans
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.google.firebase.perf.util.HomeViewAttachListener
import com.renvovia.ClickDispatcher
import com.renvovia.android.domain.home.dto.HomeModule
import com.renvovia.android.domain.home.dto.TextSize
import com.renvovia.android.infrastructure.component.biz.goods.widget.CallbackDispatcher
import com.renvovia.android.infrastructure.component.ui.widget.UucCountDownView
import com.renvovia.android.library.bee.expose.ExposeEventHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.home.BannerExposeTracker
import com.renvovia.home.R
import com.renvovia.home.util.HomeViewUtils
import image.ImageLoader
import app.env.EnvManager
import provider.PagerItemProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CountDownBinder(
    internal val context: Context,
    private val homeContext: BannerExposeTracker,
    itemPager: Pager,
    lifecycleOwner: LifecycleOwner,
    recyclerView: RecyclerView
) : PagerItemProvider<HomeMultiTypeBean>(itemPager) {

    override fun viewType() = 3

    /**
     * Maps each holder to its one pending rebind Runnable. bindCountDown removes and cancels the
     * entry before doing anything else, and a Runnable that fires clears its own entry by calling
     * bindCountDown again.
     */
    private val pendingUpdates = HashMap<BaseViewHolder, Runnable>()

    override fun layout() = R.layout.item_home_module_count_down

    override fun convert(holder: BaseViewHolder, item: HomeMultiTypeBean, position: Int) {
        bindCountDown(holder, item, position)
    }

    private fun bindCountDown(holder: BaseViewHolder, item: HomeMultiTypeBean, position: Int) {
        // Holders are recycled, so this cancel must come first: a rebind posted for the item this
        // holder showed earlier captures that old item and would otherwise fire later over the new
        // item's views.
        pendingUpdates.remove(holder)?.let { EnvManager.mainHandler.removeCallbacks(it) }
        val homeModule = item.data as HomeModule?
        val displayBackground = homeModule?.displayBackground
        val material = displayBackground?.material

        // With no background material the row is hidden before margins or text are touched, so
        // such a module never shows a countdown.
        if (material == null) {
            hideItem(holder)
            return
        }

        HomeViewUtils.applyMargin(holder.itemView, homeModule?.theme?.extend?.margin)

        val subtitleTv = holder.getView<TextView>(R.id.subtitle)
        val textTv = holder.getView<UucCountDownView>(R.id.text)

        // Resets the countdown view so a recycled holder keeps no end time or text from its
        // previous item.
        textTv.endTime = null
        textTv.text = ""

        // Stop ticking when there is no end time, otherwise make sure the tick is running
        if (textTv.endTime == null) {
            textTv.isCounting = false
            EnvManager.mainHandler.removeCallbacks(textTv.tickRunnable)
        } else if (!textTv.isCounting) {
            textTv.startTicking()
        }

        subtitleTv.text = null
        textTv.text = null

        val countdown = homeModule?.extend?.countdown
        if (countdown != null) {
            holder.itemView.visibility = View.VISIBLE
            // Restores the full row height, undoing the zero height that hideItem may have left on
            // this recycled view.
            holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            subtitleTv.visibility = View.VISIBLE

            val currentTime = System.currentTimeMillis()
            // Before the window opens, the start time itself is shown in the countdown view. For
            // example, a start time 30 seconds away gives a delay of 30000 ms. When the rebind
            // runs, currentTime is no longer below startTime, so the started branch is taken.
            if (currentTime < countdown.startTime) {
                val notStarted = countdown.notStarted
                subtitleTv.text = notStarted?.text
                val timeFormat = countdown.notStarted?.timeFormat ?: "HH:mm:ss dd/MM"
                val formatter = SimpleDateFormat(timeFormat, Locale.getDefault())
                textTv.text = formatter.format(Date(countdown.startTime))
                val delay = countdown.startTime - currentTime
                val updateRunnable = Runnable {
                    bindCountDown(holder, item, position)
                }
                pendingUpdates[holder] = updateRunnable
                EnvManager.mainHandler.postDelayed(updateRunnable, delay)
                // Reuses a listener already stored in the tag, or else creates one around
                // updateRunnable. Removing it before adding keeps it from being registered twice
                // across rebinds.
                val attachListener =
                    textTv.tag as View.OnAttachStateChangeListener?
                        ?: HomeViewAttachListener(updateRunnable, 3)
                textTv.removeOnAttachStateChangeListener(attachListener)
                textTv.tag = attachListener
                textTv.addOnAttachStateChangeListener(attachListener)
            } else {
                val endTime = countdown.endTime
                if (endTime != null) {
                    // Past the end, the row is hidden. Inside the window, the countdown runs to
                    // endTime, and the lambda passed to startCountdown hides the row when the view
                    // invokes it.
                    if (currentTime > endTime) {
                        hideItem(holder)
                    } else {
                        val started = countdown.started
                        subtitleTv.text = started?.text
                        textTv.startCountdown(endTime) {
                            hideItem(holder)
                        }
                    }
                } else {
                    // With a start time but no end time there is nothing to count down, so the
                    // subtitle is hidden and only noTimeText is shown.
                    subtitleTv.visibility = View.GONE
                    textTv.text = countdown.started?.noTimeText
                }
            }
            val fontColor = homeModule.theme?.color?.fontColor
            // Color.parseColor throws on strings it cannot parse, so it runs only when the AppTextHelpers.isColor
            // check accepts the value; otherwise the text is black.
            val textColor = if (fontColor != null && AppTextHelpers.isColor(fontColor)) {
                Color.parseColor(fontColor)
            } else {
                Color.BLACK
            }
            subtitleTv.setTextColor(textColor)
            textTv.setTextColor(textColor)

            val countdownExtend =
                (item.data as HomeModule?)?.theme?.extend?.countdown
            var textSize: TextSize? = null
            // The one-line size applies only in the started, no-end-time case, where the subtitle
            // is gone. The not-started case and a running countdown both use twoLine.
            if (currentTime >= countdown.startTime && countdown.endTime == null) {
                textSize = countdownExtend?.oneLine
            } else {
                textSize = countdownExtend?.twoLine
            }
            HomeViewUtils.applyTextSize(textTv, textSize?.title, 16F)
            HomeViewUtils.applyTextSize(subtitleTv, textSize?.subTitle, 10F)
        } else {
            hideItem(holder)
        }
        // Only rows still visible after the branches above get a background; every hideItem call
        // leaves the row GONE, which skips this block.
        if (holder.itemView.visibility == View.VISIBLE) {
            val module = item.data as HomeModule?
            module?.let { homeModule ->
                val moduleBackground = holder.getView<View>(R.id.module_background)
                moduleBackground.background = null
                moduleBackground.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                moduleBackground.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val displayBackground = homeModule.displayBackground
                val background = displayBackground?.material
                if (background != null) {
                    val layoutParams = moduleBackground.layoutParams
                    val moduleMargin = homeModule.theme?.extend?.margin
                    // Adds the left and right margins in dp, counting a missing side as 0; for
                    // example, left 12 and right 12 give 24.
                    val margin = moduleMargin?.let {
                        (it.left ?: 0) + (it.right ?: 0)
                    } ?: 0
                    // The width is AppHelpers.screenWidth() minus the module's left and right margins converted from
                    // dp to pixels, and a missing side counts as 0.
                    val moduleWidth =
                        AppHelpers.screenWidth() - (TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            margin.toFloat(),
                            context.resources.displayMetrics
                        )).toInt()
                    // The height keeps the image's aspect ratio, and the 1.0F makes the math
                    // floating point. Example: 24 dp at density 3 is 72 px, so a 1080 px screen
                    // gives a width of 1008, and a 750 by 300 image gives a height of 1008 * 300 /
                    // 750 = 403.
                    val moduleHeight = (moduleWidth * 1.0F * background.height / background.width).toInt()
                    layoutParams.width = moduleWidth
                    layoutParams.height = moduleHeight
                    moduleBackground.layoutParams = layoutParams
                    // The same callback object is stored in the view's tag and passed to
                    // loadDrawable for background.url.
                    val imageCallback = CallbackDispatcher(moduleBackground, 4)
                    moduleBackground.tag = imageCallback
                    ImageLoader.getInstance().loadDrawable(
                        moduleBackground.context,
                        background.url,
                        imageCallback
                    )
                    // The first argument is "background:video" or "background:img" depending on
                    // isVideo. Nullable values such as startTime and endTime go through toString,
                    // so a missing one becomes the text "null". The !! on displayBackground cannot
                    // throw here, because background was read from it and is non-null.
                    val tencentExposureParam = EventBeans.n(
                        if (background.isVideo) "background:video" else "background:img",
                        "scene:list"
                    ).apply {
                        this.sceneId = homeModule.id
                        this.sceneType = homeModule.type
                        this.code = "app-5bb61bb7"
                        this.extend = mapOf(
                            "link" to background.jumpUrl,
                            "url" to background.url,
                            "resourceId" to background.resourceId,
                            "setId" to homeModule.setId,
                            "startTime" to homeModule.extend?.countdown?.startTime.toString(),
                            "endTime" to homeModule.extend?.countdown?.endTime.toString(),
                            "itemTrack" to homeModule.displayBackground!!.itemTrack,
                            "duration" to homeModule.displayBackground!!.duration.toString(),
                            "type" to homeModule.displayBackground!!.pinType
                        )
                    }
                    val expose = ExposeEventHolder(tencentExposureParam, null)
                    val jumpEvent = ClickDispatcher(homeModule, 15, this, background)
                    // Ties the exposure event and the click handler to moduleBackground, together
                    // with itemPager and the exposure callback from homeContext.
                    moduleBackground.bindExposureClick(
                        itemPager,
                        expose,
                        jumpEvent,
                        homeContext.exposeCallback
                    )
                }
            }
        }
    }

    /**
     * Setting the height to 0 as well as GONE makes the row take no space in the list. A later
     * bind that shows the countdown restores WRAP_CONTENT.
     */
    internal fun hideItem(holder: BaseViewHolder) {
        holder.itemView.visibility = View.GONE
        holder.itemView.layoutParams.height = 0
    }
}
