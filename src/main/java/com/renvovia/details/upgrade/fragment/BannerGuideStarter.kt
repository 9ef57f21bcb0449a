/*
 * Shows a one-time guide overlay over the goods detail banner. It runs only while the fragment is
 * attached, its activity is alive and bannerGuideShown is false, and it skips the overlay when the
 * stored flag detail_banner_guide is true. Otherwise it sizes the overlay, shows an APNG in it,
 * hands touches to BannerGuideTouchListener and posts a BannerGuideHideTask for 2200 ms.
 */
package com.renvovia.details.upgrade.fragment

import android.view.View
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.renvovia.details.R
import appcontext.AppContextProvider
import com.github.penfeizhou.animation.loader.ResourceStreamLoader as RawResourceLoader
import me.jessyan.autosize.utils.ScreenUtils

internal class BannerGuideStarter(private val fragment: GoodsDetailFragment) : () -> Unit { override fun invoke() {
            // Runs before the guard below, so the banner layout is hidden even when the guide is
            // skipped.
            fragment.bannerLayout?.let { binding ->
                if (binding.visibility == View.VISIBLE) {
                    binding.visibility = View.GONE
                }
            }

            if (!fragment.isAdded || fragment.activity?.isFinishing == true || fragment.activity?.isDestroyed == true || fragment.bannerGuideShown) {
                return
            }
            // Set before the stored flag is read, so a later call returns early even when that
            // flag kept the overlay hidden.
            fragment.bannerGuideShown = true

            // Height for a 3:4 image across screenWidth(). Multiplying first keeps integer
            // precision: 1080 gives 4320 / 3 = 1440.
            val imgHeight = (com.google.firebase.crashlytics.internal.common.AppHelpers.screenWidth() * 4) / 3
            val totalHeight = imgHeight + ScreenUtils.getStatusBarHeight()

            val headerBinding = fragment.headerBinding
            val bannerGuide = headerBinding.goodsDetailBannerGuide
            val bannerGuideImg = headerBinding.goodsDetailBannerGuideImg

            if (!com.paytm.pgsdk.SpUtil.getBoolean(AppContextProvider.getAppContext(), "detail_banner_guide", false)) {
                bannerGuide.layoutParams?.apply {
                    height = totalHeight
                }
                bannerGuide.visibility = View.VISIBLE

                bannerGuideImg.setImageDrawable(
                    APNGDrawable(RawResourceLoader(fragment.context, R.raw.detail_banner_guide)).also {
                        fragment.apngDrawable = it
                        it.setLoopLimit(-1)
                    }
                )

                // 引导层的触摸处理
                bannerGuide.setOnTouchListener(
                    BannerGuideTouchListener(fragment, bannerGuide)
                )

                // 2200ms 后自动隐藏
                bannerGuide.postDelayed(
                    BannerGuideHideTask(fragment, bannerGuide), 2200L
                )
            }
        }
}
