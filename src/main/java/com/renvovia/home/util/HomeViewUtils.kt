/*
 * Shared helpers for home module views. Each apply method converts a configured value (dp margins
 * and padding, an alignment string, an sp text size) and writes it only when it differs from the
 * view's current value. recordRecentModule keeps the last two distinct modules in recentModules
 * and calls preloadModuleImages. That call is throttled per module to once every five minutes and
 * sends the module's jump URLs to VesselPreload. loadModuleImage starts an image load and tags the
 * view with its callback.
 */
package com.renvovia.home.util

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.env.EnvManager
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.domain.home.dto.Align
import com.renvovia.android.domain.home.dto.HomeModule
import com.renvovia.android.domain.home.dto.Margin
import com.renvovia.android.domain.home.dto.Padding
import com.renvovia.android.domain.home.dto.ResourceImageData
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.home.BannerExposeTracker
import com.renvovia.home.binder.ImageLoadCallback
import com.renvovia.prefetch.vessel.VesselPreload
import image.ImageLoader
import java.util.LinkedList

object HomeViewUtils {
    /**
     * Ordered oldest first; recordRecentModule caps it at two entries.
     */
    val recentModules = LinkedList<HomeModule>()

    fun applyMargin(view: View?, margin: Margin?) {
        if (view == null) return
        // Views whose params do not carry margins are left unchanged; a null margin or a null side
        // maps to 0 dp.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val context = view.context
        val top = AppHelpers.dpToPx(context, margin?.top ?: 0)
        val bottom = AppHelpers.dpToPx(context, margin?.bottom ?: 0)
        val left = AppHelpers.dpToPx(context, margin?.left ?: 0)
        val right = AppHelpers.dpToPx(context, margin?.right ?: 0)

        // The new margins are written into the view's existing params object; no setLayoutParams
        // or requestLayout is called here.
        if (params.leftMargin != left || params.rightMargin != right || params.topMargin != top || params.bottomMargin != bottom) {
            params.topMargin = top
            params.bottomMargin = bottom
            params.leftMargin = left
            params.rightMargin = right
        }
    }

    fun applyPadding(group: ViewGroup?, padding: Padding?) {
        if (group == null) return
        // 这里可以做个简单的对比优化，防止每次都 setPadding
        val curL = group.paddingLeft
        val curR = group.paddingRight
        val curT = group.paddingTop
        val curB = group.paddingBottom
        val tarL = AppHelpers.dpToPx(group.context, padding?.left ?: 0)
        val tarR = AppHelpers.dpToPx(group.context, padding?.right ?: 0)
        val tarT = AppHelpers.dpToPx(group.context, padding?.top ?: 0)
        val tarB = AppHelpers.dpToPx(group.context, padding?.bottom ?: 0)

        // Targets are compared in pixels, so an unchanged padding skips setPadding; note that
        // setPadding takes left, top, right, bottom in that order.
        if (curL == tarL && curR == tarR && curT == tarT && curB == tarB) return
        group.setPadding(
            AppHelpers.dpToPx(group.context, padding?.left ?: 0),
            AppHelpers.dpToPx(group.context, padding?.top ?: 0),
            AppHelpers.dpToPx(group.context, padding?.right ?: 0),
            AppHelpers.dpToPx(group.context, padding?.bottom ?: 0)
        )
    }

    fun applyGravity(view: TextView?, align: String?) {
        if (view == null) return
        // An explicit center, end or start wins. With no match, START is used unless
        // EnvManager.isCenterDefault() is true, which gives CENTER_HORIZONTAL; e.g. a null align
        // with isCenterDefault false gives START.
        val gravity = when {
            Align.isCenter(align) -> Gravity.CENTER_HORIZONTAL
            Align.isEnd(align) -> Gravity.END
            Align.isStart(align) || !EnvManager.isCenterDefault() -> Gravity.START
            else -> Gravity.CENTER_HORIZONTAL
        }
        if (gravity != view.gravity) {
            view.gravity = gravity
        }
    }

    fun applyTextSize(view: TextView?, rpxSize: Int?, default: Float) {
        if (view == null) return
        val currentPx = view.textSize
        // rpxSize, or default when it is null, is treated as sp and converted to pixels; e.g. 14
        // at a scale of 2.0 gives 28 px, which is compared with textSize, also in px.
        val sizePx =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                (rpxSize?.toFloat() ?: default),
                view.context.resources.displayMetrics
            )
        if (currentPx != sizePx) {
            view.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                sizePx
            )
        }
    }

    fun preloadModuleImages(module: HomeModule) {
        // Five minutes is 300000 ms. The time is stamped before collecting, so another call within
        // the window returns early even if nothing was sent.
        if (System.currentTimeMillis() - module.lastPreloadTime < 5 * 60 * 1000) return
        module.lastPreloadTime = System.currentTimeMillis()

        val imagesToPreload = ArrayList<String>()

        // 收集模块内所有非空的跳转链接
        module.displayBanner?.material?.jumpUrl?.let { imagesToPreload.add(it) }
        module.extend?.title?.jumpUrl?.let { imagesToPreload.add(it) }
        module.extend?.desc?.jumpUrl?.let { imagesToPreload.add(it) }
        module.extend?.action?.jumpUrl?.let { imagesToPreload.add(it) }
        // Only ResourceImageData entries with a non-null jumpUrl contribute; the list may hold
        // duplicates and is sent even when empty.
        module.displayDataList?.map { it }?.filterIsInstance(ResourceImageData::class.java)
            ?.filter { it.material.jumpUrl != null }
            ?.forEach { imagesToPreload.add(it.material.jumpUrl!!) }

        VesselPreload.sendPreloadMessage(imagesToPreload)
    }

    /**
     * 记录最近访问的模块并触发预加载
     */
    fun recordRecentModule(module: HomeModule?) {
        // Null modules are ignored. A module already in the list keeps its place rather than
        // moving to the end, and still goes through preloadModuleImages, whose own five-minute
        // check limits repeats.
        module ?: return
        // 最多保留最近的两个模块
        if (!recentModules.contains(module)) {
            recentModules.add(module)
            if (recentModules.size > 2) recentModules.removeFirst()
        }

        preloadModuleImages(module)
    }

    /**
     * Loads a module image into [view] the way the module cover is loaded: the load is reported
     * to [pager] as image 2 and tagged on the view, so a result that arrives after the view was
     * bound to another image is dropped. A null [url] loads nothing.
     */
    fun loadModuleImage(view: ImageView, module: HomeModule, pager: Pager, homeContext: BannerExposeTracker, url: String?) {
        val callback = ImageLoadCallback(view, module, pager, homeContext, url)
        // The tag is replaced even when url is null, so an earlier load's callback no longer
        // matches this view.
        view.tag = callback
        url?.let {
            pager.reportImageStart(2, it)
            ImageLoader.load(it, callback)
        }
    }
}
