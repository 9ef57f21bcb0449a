/*
 * Fills one list item with the outfit ("wear with") collocation that matches a color id, and hides
 * the item when there is nothing to show. A full bind takes the color from
 * colorListener.selectedColorId(), and a payload bind takes it from a Bundle; both paths go
 * through bindWearWith. That method picks the first collocation with a matching colorId, fills the
 * title, the subtitle, the main image and up to two goods images, and attaches exposure, click and
 * show tracking. The click listeners it creates for one bind all share the same Ref holding the
 * chosen collocation.
 */
package com.renvovia.details.upgrade.type

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import color.ColorChangeListener
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.google.android.material.carousel.PageCallbacks
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.google.android.play.core.internal.ForegroundState
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.details.R
import com.renvovia.library.bean.NbEventBean
import com.renvovia.theme.ThemeDefaults
import app.details2.ServiceAndPolicyHolder
import app.env.EnvManager
import image.ImageLoader
import app.glide.DisplayOptions
import app.glide.GlideRequestConfig
import app.glide.ImageRequest
import kotlin.jvm.internal.Ref
import app.tracking.TrackingReporter
import app.wear.WearWithDataBean

class WearWithProvider(
    private val pager: Pager,
    colorListener: PageCallbacks
) : BaseItemProvider<ServiceAndPolicyHolder, BaseViewHolder>() {
    /**
     * Supplies the currently selected color id for a full, payload-free bind.
     */
    private val colorListener: ColorChangeListener = colorListener

    override fun viewType(): Int {
        return 705
    }

    override fun layout(): Int {
        return R.layout.details_item_wear_with
    }

    override fun convert(holder: BaseViewHolder, data: ServiceAndPolicyHolder, position: Int) {
        bindWearWith(colorListener.selectedColorId(), holder, data)
    }

    override fun convertPayloads(
        holder: BaseViewHolder,
        data: ServiceAndPolicyHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // Each Bundle payload rebinds with its "key_color_id"; a missing key gives 0, which
        // matches only a collocation whose colorId is 0. Payloads that are not Bundles are
        // skipped, and an empty list does nothing here.
        if (payloads.isNotEmpty()) {
            payloads.forEach { payload ->
                if (payload is Bundle) {
                    bindWearWith(payload.getInt("key_color_id", 0), holder, data)
                }
            }
        }
    }

    private fun bindWearWith(focusId: Int, helper: BaseViewHolder, item: ServiceAndPolicyHolder) {
        // The click listeners read the selected collocation through this shared reference
        val wearWithRef = Ref.ObjectRef<Any>()
        // find returns the first match, so among duplicate color ids the earliest collocation
        // wins, and entries with a null colorId never match.
        wearWithRef.element = item.tracker.goodsCollocations.find {
            it.colorId != null && it.colorId == focusId
        }
        val otherWearWithListInfoDTO = wearWithRef.element as WearWithDataBean?

        val llWearWith: LinearLayout = helper.getView(R.id.goods_detail_wear_with_layout)
        // `goods?.isEmpty() != false` is true both for null goods (null != false) and for an empty
        // list, so either case hides the section, as does a missing match.
        if (otherWearWithListInfoDTO == null || otherWearWithListInfoDTO.goods?.isEmpty() != false) {
            llWearWith.visibility = View.GONE
            return
        }
        val tvTitle: TextView = helper.getView(R.id.goods_detail_wear_with_title)
        val tvSubTitle: TextView = helper.getView(R.id.goods_detail_wear_with_sub_title)
        val ivMainPic: ImageView = helper.getView(R.id.goods_detail_wear_with_main_image)
        val ivImageOne: ImageView = helper.getView(R.id.goods_detail_wear_with_image_one)
        val ivImageTwo: ImageView = helper.getView(R.id.goods_detail_wear_with_image_two)

        // The holder may be reused after an earlier bind set this layout to GONE, so it must be
        // made visible again explicitly.
        llWearWith.visibility = View.VISIBLE
        val event = NbEventBean(
            "show",
            System.currentTimeMillis(),
            null,
            "wearWithView",
            "wearWith",
            null,
            null,
            null,
            null,
            null,
            null,
            otherWearWithListInfoDTO.goodsCollocationId,
            null,
            "app-983e87b2"
        )
        ClickTracker.bindExposure(
            llWearWith,
            pager,
            event,
            ExposeBeanConverterHelper.getConverter(),
            null
        )
        // Outside compact mode the title size is not set here, so it keeps its current value.
        if (EnvManager.isCompactMode()) {
            tvTitle.textSize = 18f
        }
        tvTitle.text = otherWearWithListInfoDTO.title
        // A null or empty subtitle hides the view; otherwise it is shown again, in case an earlier
        // bind hid it.
        if (otherWearWithListInfoDTO.subTitle.isNullOrEmpty()) {
            tvSubTitle.visibility = View.GONE
        } else {
            tvSubTitle.visibility = View.VISIBLE
            tvSubTitle.text = otherWearWithListInfoDTO.subTitle
        }
        val mainImageConfig = GlideRequestConfig()
        mainImageConfig.target = ivMainPic
        mainImageConfig.source = otherWearWithListInfoDTO.mainSkuImage
        mainImageConfig.placeholder = ThemeDefaults.placeholder()
        mainImageConfig.displayOptions = DisplayOptions(0, 2, 0)
        ImageLoader.getInstance().display(ivMainPic, ImageRequest(mainImageConfig))

        val event1 = NbEventBean(
            eventType = "show",
            targetType = "btn:itemSet",
            scene = "wearWith",
            bizId = otherWearWithListInfoDTO.goodsCollocationId,
            code = "app-790543c5"
        )
        // Main image clicks go to listener type 0, with the same shared Ref as the other
        // listeners.
        ClickTracker.bindClick(
            ivMainPic,
            pager,
            event1,
            WearWithEventClickListener(0, wearWithRef)
        )

        // These params are changed in place below; horizontalWeight is set in both branches, so a
        // reused view never keeps the weight from an earlier bind.
        val lp = ivMainPic.layoutParams as ConstraintLayout.LayoutParams

        // The check above guarantees goods is non-null and non-empty, so the !! and index 0 cannot
        // fail here.
        val wearWithDataList = otherWearWithListInfoDTO.goods!!
        val wearWithDataOne = wearWithDataList[0]
        val imageOneConfig = GlideRequestConfig()
        imageOneConfig.target = ivImageOne
        imageOneConfig.source = wearWithDataOne.image
        imageOneConfig.placeholder = ThemeDefaults.placeholder()
        imageOneConfig.displayOptions = DisplayOptions(1, 2, 0)
        ImageLoader.getInstance().display(ivImageOne, ImageRequest(imageOneConfig))

        val event2 = NbEventBean(
            eventType = "show",
            targetType = "goods:card",
            scene = "wearWith",
            goodsId = wearWithDataOne.goodsId.toString(),
            index = 0,
            bizId = otherWearWithListInfoDTO.goodsCollocationId,
            code = "app-bebd3107"
        )
        ClickTracker.bindClick(
            ivImageOne,
            pager,
            event2,
            WearWithNavigateClickListener(wearWithDataOne, wearWithRef, 0)
        )
        // Example: with collocation id "c1" and goodsId 42, this reports key "DETAIL:wearWith:c1"
        // with value "goods:42:0", where the trailing 0 matches index 0 in event2.
        TrackingReporter.trackShow(
            "DETAIL:wearWith:${otherWearWithListInfoDTO.goodsCollocationId}",
            "goods:${wearWithDataOne.goodsId}:0"
        )

        // At most two goods are shown; any entries after index 1 are ignored.
        if (wearWithDataList.size > 1) {
            val wearWithDataTwo = wearWithDataList[1]
            val imageTwoConfig = GlideRequestConfig()
            imageTwoConfig.target = ivImageTwo
            imageTwoConfig.source = wearWithDataTwo.image
            imageTwoConfig.placeholder = ThemeDefaults.placeholder()
            imageTwoConfig.displayOptions = DisplayOptions(1, 2, 0)
            ImageLoader.getInstance().display(ivImageTwo, ImageRequest(imageTwoConfig))
            ivImageTwo.visibility = View.VISIBLE
            // With two images the main image gets weight 2f; with one image it drops back to 1f.
            lp.horizontalWeight = 2f
            val event3 = NbEventBean(
                eventType = "show",
                targetType = "goods:card",
                scene = "wearWith",
                goodsId = wearWithDataTwo.goodsId.toString(),
                index = 1,
                bizId = otherWearWithListInfoDTO.goodsCollocationId,
                code = "app-bebd3107"
            )
            ClickTracker.bindClick(
                ivImageTwo,
                pager,
                event3,
                WearWithNavigateClickListener(wearWithDataTwo, wearWithRef, 1)
            )
            TrackingReporter.trackShow(
                "DETAIL:wearWith:${otherWearWithListInfoDTO.goodsCollocationId}",
                "goods:${wearWithDataTwo.goodsId}:1"
            )
        } else {
            // Hiding the second image stops a reused view from showing a goods image left over
            // from an earlier bind.
            ivImageTwo.visibility = View.GONE
            lp.horizontalWeight = 1f
        }

        // Title clicks use listener type 1 directly, with no tracking event attached.
        tvTitle.setOnClickListener(
            WearWithEventClickListener(1, wearWithRef)
        )

        val event4 = NbEventBean(
            eventType = "show",
            targetType = "btn:itemSet",
            scene = "wearWith",
            bizId = otherWearWithListInfoDTO.goodsCollocationId,
            code = "app-790543c5"
        )
        // Subtitle clicks use type 2 and are bound even when the subtitle is hidden.
        ClickTracker.bindClick(
            tvSubTitle,
            pager,
            event4,
            WearWithEventClickListener(2, wearWithRef)
        )
        // One more show report for the section itself, with "wearWith" as the value instead of a
        // goods entry.
        TrackingReporter.trackShow(
            "DETAIL:wearWith:${otherWearWithListInfoDTO.goodsCollocationId}",
            "wearWith"
        )
    }
}
