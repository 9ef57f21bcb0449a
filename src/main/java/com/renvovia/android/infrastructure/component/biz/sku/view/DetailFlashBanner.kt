/*
 * Shows a timed promotion banner on a product detail page. bindBanner hides the view when the
 * banner has expired or has no background image. Otherwise it colors the texts and sizes the
 * background to the banner's aspect ratio across the screen width. It then loads the image, starts
 * a countdown to the end time and, when there is a jump URL, attaches a tracked click.
 * onCountdownCompleted stops that countdown by clearing its counting flag and removing its
 * tickRunnable from EnvManager.mainHandler.
 */
package com.renvovia.android.infrastructure.component.biz.sku.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.google.common.reflect.s_2
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.biz.databinding.BizComponentDetailFlashBannerBinding
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.body.common.FlashBanner
import com.renvovia.library.bean.NbEventBean
import app.env.EnvManager
import app.glide.DisplayOptions
import app.glide.GlideRequestConfig
import app.glide.ImageRequest
import image.ImageLoader

class DetailFlashBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var binding: BizComponentDetailFlashBannerBinding =
        BizComponentDetailFlashBannerBinding.inflate(LayoutInflater.from(context), this)

    /** Stops the countdown once the banner is no longer shown. */
    fun onCountdownCompleted() {
        val countDown = binding.detailFlashBannerCountDown
        countDown.isCounting = false
        // Removing the runnable drops any tick already queued on the main handler.
        EnvManager.mainHandler.removeCallbacks(countDown.tickRunnable)
    }

    fun bindBanner(
        flashBanner: FlashBanner?,
        goodsId: String,
        promotionId: String?,
        pager: Pager,
        onTimeEnd: () -> Unit
    ) {
        // A null banner leaves the view's current visibility and content untouched.
        if (flashBanner == null) {
            return
        }
        // An end time at or before now (epoch milliseconds), or an empty background, hides the
        // whole view.
        if (flashBanner.endTime <= System.currentTimeMillis() || TextUtils.isEmpty(flashBanner.background)) {
            visibility = GONE
            return
        }
        val subTitleFontColor = flashBanner.subTitleFontColor
        // Colors that are null or rejected by AppTextHelpers.isColor fall back to black, so
        // Color.parseColor only sees accepted strings.
        binding.detailFlashBannerSubTitle.setTextColor(
            if (subTitleFontColor != null && AppTextHelpers.isColor(subTitleFontColor)) Color.parseColor(subTitleFontColor) else Color.BLACK
        )

        val fontColor = flashBanner.fontColor
        binding.detailFlashBannerCountDown.setTextColor(
            if (fontColor != null && AppTextHelpers.isColor(fontColor)) Color.parseColor(fontColor) else Color.BLACK
        )
        // Height follows the screen width. With the default "375:40" and a 1080 px width, height =
        // 40 / 375 × 1080 = 115.2, stored as 115.
        val ratio: String = flashBanner.ratio ?: "375:40"
        val ratios = ratio.split(":")
        // A ratio with fewer than two parts skips resizing entirely.
        if (ratios.size >= 2) {
            // A non-numeric part makes parseInt throw; runCatching swallows the error and the
            // height stays as laid out.
            kotlin.runCatching {
                val widthRatio = Integer.parseInt(ratios[0])
                val heightRatio = Integer.parseInt(ratios[1])
                val width = AppHelpers.screenWidth()
                val height = heightRatio.toFloat() / widthRatio.toFloat() * width
                binding.detailFlashBannerBg.layoutParams.height =
                    height.toInt()
                binding.detailFlashBannerBg.requestLayout()
            }
        }

        val config = GlideRequestConfig().also {
            it.target = binding.detailFlashBannerBg
            it.source = flashBanner.background
            it.displayOptions = DisplayOptions(0, 2, 0)
        }
        val imageRequest = ImageRequest(config)
        ImageLoader.getInstance()
            .load(
                binding.detailFlashBannerBg,
                imageRequest
            )
        val endTime = flashBanner.endTime
        // onTimeEnd is handed to the countdown together with the end time.
        binding.detailFlashBannerCountDown.startCountdown(endTime, onTimeEnd)
        val subTitle = flashBanner.subTitle
        if (TextUtils.isEmpty(subTitle)) {
            binding.detailFlashBannerSubTitle.visibility = GONE
        } else {
            binding.detailFlashBannerSubTitle.visibility = VISIBLE
            binding.detailFlashBannerSubTitle.text = flashBanner.subTitle
        }
        // Without a jump URL no click is bound here.
        if (!TextUtils.isEmpty(flashBanner.jumpUrl)) {

            // The event bean carries the goods id, image, jump URL and promotion id. The trailing
            // lambda passes the jump URL to s_2.navigateTo.
            ClickTracker.bindClick(
                this,
                pager,
                NbEventBean(
                    eventType = "show",
                    targetType = "img",
                    scene = "detail:flashBanner",
                    goodsId = goodsId,
                    extend = buildMap {
                        put("imgUrl", flashBanner.background)
                        put("jumpUrl", flashBanner.jumpUrl)
                        put("promotionId", promotionId)
                    },
                    code = "app-d5237c41",
                )
            ) {
                s_2.navigateTo(context, flashBanner.jumpUrl)
            }
        }
    }
}
