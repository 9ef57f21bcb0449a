/*
 * Applies a freshly loaded GoodsDetailData to the detail fragment, then reports a product view to
 * several analytics services. The header is rebuilt in the order the server's modules list gives.
 * After that the top banner adapter and the pic buttons are filled, and rendering is handed to
 * fragment.setHeaderData. All state is shared by writing to the fragment and its headerBinding
 * (skuPopupEnabled, picButtonView, selectedPosition, goodsPicButton), so later fragment code reads
 * what this handler left there. Because it touches views, it has to run on the main thread.
 */
package com.renvovia.details.upgrade.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.forter.mobile.fortersdk.AppValueHelpers
import com.google.android.play.core.internal.FirebaseEvents
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renvovia.ClickDispatcher
import com.renvovia.android.infrastructure.component.ui.widget.UucPicButtonView
import com.renvovia.business.locale.CountryManager
import app.env.EnvManager
import app.integration.LocaleConstants
import app.integration.SdkCallbackAdapter
import app.tracking.TrackingReporter
import detailsdata.GoodsDetailData
import java.util.Locale
import io.grpc.CollectionUtils

/**
 * Implements Function1 so it can be passed wherever a callback taking GoodsDetailData is expected.
 * Each call redoes every step against the current data.
 */
internal class GoodsDetailDataHandler(private val fragment: GoodsDetailFragment) : Function1<GoodsDetailData, Unit> {
    override fun invoke(basicData: GoodsDetailData) {
        val pager = fragment.pagerOf()
        pager.reportDataEnd()
        val binding = fragment.headerBinding

        // 1. Re-add the header sections in module order
        val modules = basicData.modules
        // When modules is null or empty, the existing header children are left untouched, so the
        // layout's default section order stays.
        if (!(modules.isNullOrEmpty())) {
            // Each section view must be detached before it is re-added. Calling addView on a view
            // that still has a parent throws IllegalStateException.
            binding.root.removeAllViews()
            // The order of addView calls sets the on-screen order. For example, modules [price,
            // images] puts the price container above the banner. A section not named in the list
            // stays detached, and a repeated name would add an already attached view.
            for (item in modules) {
                when (item.name) {
                    "images" -> {
                        binding.root.addView(binding.goodsDetailBannerContainer)
                        continue
                    }

                    "tags" -> {
                        binding.root.addView(binding.newPriceTagContainer)
                        continue
                    }

                    "title" -> {
                        binding.root.addView(binding.goodsDetailTitleContainer)
                        continue
                    }

                    "flashBanner" -> {
                        binding.root.addView(binding.goodsDetailFlashBanner)
                        continue
                    }

                    "price" -> {
                        binding.root.addView(binding.goodsDetailPriceContainer)
                        continue
                    }

                    "commentScore" -> {
                        binding.root.addView(binding.ratingLayout)
                        continue
                    }

                    "colors" -> {
                        binding.root.addView(binding.goodsDetailColorLinear)
                        continue
                    }

                    "sizes" -> {
                        binding.root.addView(binding.goodsDetailSizeLinear)
                        continue
                    }

                    "banner" -> {
                        binding.root.addView(binding.goodsDetailPromoteBanner)
                        continue
                    }

                    "description" -> {
                        binding.root.addView(binding.goodsDetailDesc)
                        continue
                    }

                    else -> {
                        // Unrecognised module names add nothing and are silently skipped.
                        continue
                    }
                }
            }
        }

        // 2. Banner setup
        fragment.topBannerAdapter.onImageLoaded =
            BannerGuideStarter(fragment)

        // 3. Hide loading
        fragment.headLoading.setVisibility(View.GONE)

        // 4. Enable SKU popup
        fragment.skuPopupEnabled = true

        // 5. Banner data
        val bannerData = basicData.imageList
        // The images are cleared first so a reload does not append to the previous list. A null
        // imageList leaves the banner empty, and notifyDataSetChanged redraws it either way.
        with(fragment.topBannerAdapter) {
            images.clear()
            bannerData?.let {
                images.addAll(it)
            }
            notifyDataSetChanged()
        }

        // 6. Banner click dispatch
        val sku = basicData.skuMainBean
        // The dispatcher captures this load's SKU bean and image list, so banner clicks act on the
        // data from the most recent invoke.
        val clickBody = sku
        val goodsDetailInfo = bannerData
        fragment.topBannerAdapter.imageClickListener =
            ClickDispatcher(fragment, 11, clickBody, goodsDetailInfo)

        // 7. PicButtons
        val isNullOrEmpty = basicData.goodsPicBtnList
        // A null or empty list hides the whole container. Otherwise the old buttons are removed
        // before rebuilding, so reloads do not duplicate them.
        if (isNullOrEmpty.isNullOrEmpty()) {
            binding.goodsDetailPicButtonContainer.setVisibility(View.GONE)
        } else {
            if (binding.goodsDetailPicButtonContainer.childCount > 0) {
                binding.goodsDetailPicButtonContainer.removeAllViews()
            }
            binding.goodsDetailPicButtonContainer.setVisibility(View.VISIBLE)
            isNullOrEmpty.forEach { picButton ->
                val picView = UucPicButtonView(fragment.requireContext())
                // A "collocation" button is still added, but hidden, and it is stored on the
                // fragment together with its textPosition (-1 when absent). If several such
                // buttons arrive, the last one wins.
                if (picButton.type == "collocation") {
                    fragment.picButtonView = picView
                    fragment.selectedPosition = picButton.textPosition ?: -1
                    picView.setVisibility(View.GONE)
                    fragment.goodsPicButton = picButton
                }
                picView.setIconAndText(picButton.icon, picButton.text)
                binding.goodsDetailPicButtonContainer.addView(
                    picView,
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        // Every button gets a 6 dp top margin, converted to pixels for the current
                        // display.
                        topMargin = AppHelpers.dpToPx(fragment.context, 6)
                    }
                )
            }
        }

        // 8. Delegate UI rendering to fragment
        fragment.setHeaderData(basicData)

        // 9. No page transformer for fewer than three banners
        if (basicData.imageList.orEmpty().size < 3) {
            // A null list counts as size 0. So 0, 1 or 2 images clear the page transformer, while
            // 3 or more keep whatever transformer is already set.
            fragment.banner.setPageTransformer(null)
        }

        // 10. Analytics - view_content events
        val goodsId = fragment.goodsId
        val goodsIdStr = goodsId.toString()
        // contentIds is the goods id wrapped in a one-element JSON list, as opposed to productId,
        // which is the bare string.
        val contentIds = CollectionUtils.toJson(listOf(goodsIdStr))
        val productId = goodsIdStr
        // The reporter is prepared before it is read below. checkNotNull throws
        // IllegalStateException if it is still null, which stops all later tracking.
        FirebaseEvents.ensureReporter()
        val currencyCode = LocaleConstants.currencyCode
        // The price is converted separately here, for Adjust and for the SDK helper, each time
        // from the same shopPrice.
        val formatedPrice = AppValueHelpers.priceAsDouble(basicData.shopPrice)

        val bundle = Bundle()
        bundle.putString("currency", currencyCode)
        bundle.putDouble("value", formatedPrice)
        val firebaseAnalytics = FirebaseEvents.reporter
        checkNotNull(firebaseAnalytics)
        firebaseAnalytics.logEvent(bundle, "view_item")

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The Adjust event is sent only when this remote config flag is true. The token is chosen
        // by checking secondary brand first, then India build, else the default.
        if (remoteConfig.getBoolean("event_switch_content_view_adjust")) {
            val formattedAdjustPrice = AppValueHelpers.priceAsDouble(basicData.shopPrice)

            val eventToken = if (EnvManager.isSecondaryBrand()) {
                "ADJUST_EVENT_TOKEN_1"
            } else if (CountryManager.isIndiaBuild()) {
                "ADJUST_EVENT_TOKEN_2"
            } else {
                "ADJUST_EVENT_TOKEN_3"
            }

            val adjustEvent = AdjustEvent(eventToken)
            adjustEvent.setRevenue(formattedAdjustPrice, currencyCode)
            Adjust.trackEvent(adjustEvent)
        }

        SdkCallbackAdapter.getInstance()
        val sdkFormattedPrice = AppValueHelpers.priceAsDouble(basicData.shopPrice)
        val purchaseParams = SdkCallbackAdapter.createPurchaseParams(currencyCode, "", contentIds, "product_group")
        val sdkHelper = SdkCallbackAdapter.sdkHelper
        // A null helper throws here, so the TrackingReporter call below is skipped.
        checkNotNull(sdkHelper)
        sdkHelper.logEvent("fb_mobile_content_view", sdkFormattedPrice, purchaseParams)

        // Both strings embed the bare goods id; for example, id 123 gives "GOODSDETAILS:123" and
        // "ViewContent:123".
        val firebaseContentId = String.format(
            Locale.getDefault(), "GOODSDETAILS:%s", productId
        )
        val tiktokAnalyticsEvent = String.format(
            Locale.getDefault(), "ViewContent:%s", productId
        )
        TrackingReporter.trackCallback(firebaseContentId, tiktokAnalyticsEvent)
    }
}
