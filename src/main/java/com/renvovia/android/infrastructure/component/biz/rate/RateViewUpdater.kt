/*
 * Consumes one async result in one of two ways chosen by type, casting the untyped constructor
 * arguments to match. For type 0 it takes rate config data and, if a pop is allowed, packs the
 * template and comment JSON into a Bundle, preloads one button image and loads the other with a
 * RateCallback that carries the bundle. Otherwise it fills delivery info into the provider's
 * title, policy icon and rows container, then tells the list adapter to refresh the delivery row
 * with a payload.
 */
package com.renvovia.android.infrastructure.component.biz.rate

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import callback.ResultConsumer
import com.renvovia.android.infrastructure.component.biz.rate.data.RateConfigData
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.body.details.DeliveryInfoResponseBody
import com.renvovia.details.upgrade.bean.ServiceAndPolicyItemBean
import com.renvovia.details.upgrade.type.DeliveryInfoProvider
import app.delivery.DeliveryInfoUtils
import image.ImageLoader
import org.json.JSONObject

/**
 * [ResultConsumer] that reacts to arriving data.
 *
 * @param type    0 = rate config data, otherwise delivery info.
 * @param target  Comment extension JSON for type 0, otherwise the [DeliveryInfoProvider].
 * @param context The [Context] for type 0, otherwise the delivery rows container.
 */
class RateViewUpdater(

    @JvmField val type: Int,
    @JvmField val target: Any,
    @JvmField val context: Any
) : ResultConsumer {

    /**
     * Arguments or a result of the wrong type for this type throw ClassCastException. A null
     * result also fails the non-null cast for type 0, but the other branch ignores it.
     */
    override fun apply(result: Any?) {

        when (type) {
            0 -> {

                val info = target as JSONObject
                val ctx = context as Context
                val data = result as RateConfigData

                // When canPop is false, nothing is loaded.
                if (data.canPop) {
                    val bundle =
                        Bundle().apply {
                            putParcelable("rate_template_data", data.popTemplate)
                            putString("rate_comment_extend", info.toString())
                        }
                    // If popTemplate or optionPop is null, the bundle is built but no image is
                    // loaded and RateCallback is never created.
                    data.popTemplate
                        ?.optionPop
                        ?.let {
                            ImageLoader.getInstance().preload(ctx, it.badButtonPic)
                            ImageLoader.getInstance().loadDrawable(ctx, it.goodButtonPic,
                                RateCallback(
                                    0,
                                    ctx,
                                    bundle,
                                ),
                            )
                        }

                }
            }

            else -> {
                val ctx = target as DeliveryInfoProvider
                val container = context as LinearLayout
                val value = result as DeliveryInfoResponseBody?
                value?.run {
                    // An empty or null title leaves the existing text in place.
                    if (!TextUtils.isEmpty(shippingTitle)) {
                        ctx.titleView?.text = shippingTitle
                    }

                    if (!TextUtils.isEmpty(shippingLink)) {
                        ctx.policyIcon?.setVisibility(View.VISIBLE)
                        // With a link present, a provider whose policyIcon is null makes the !!
                        // throw.
                        ctx.showShippingImage(ctx.policyIcon!!, shippingLink)
                    } else ctx.policyIcon?.setVisibility(View.GONE)

                    // The first match wins: available shipping rows fill the container, else a pin
                    // code shows one out-of-service message, else the container is hidden.
                    if (isAvailable == 1 && !shippingInfo.isNullOrEmpty()) {
                        DeliveryInfoUtils.fillDeliveryRows(
                            container,
                            ctx.goodsId.toString(),
                            shippingInfo,
                            ctx.mContext
                        )
                    } else if (!TextUtils.isEmpty(pinCode)) {
                        val tv: AppCompatTextView = DeliveryInfoUtils.createInfoTextView(ctx.mContext)
                        tv.text = ctx.pinCodeOutServiceMsg
                        container?.setVisibility(View.VISIBLE)
                        // Old rows are cleared so that the message is the container's only child.
                        if (container?.getChildCount()!! > 0) {
                            container.removeAllViews()
                        }
                        container.addView(tv)
                        // Exposure is reported against the default pager, not the current one.
                        DeliveryInfoUtils.reportExposure(
                            container,
                            PagerHolder.defaultPager,
                            tv.getText().toString(),
                            ctx.goodsId.toString()
                        )
                    } else container?.setVisibility(View.GONE)

                    val item = ServiceAndPolicyItemBean(
                        richContent,
                        returnDialog,
                        ctx.goodsId,
                        null
                    )
                    val bundle =
                        Bundle().apply {
                            putSerializable("collapse_item_value", item)
                        }

                    val cache = ctx.detailsDataCache

                    // Only an index above 0 is refreshed, e.g. index 3 calls notifyItemChanged(3,
                    // bundle) so the adapter can do a partial update; 0 or a negative index skips
                    // it.
                    if (cache.deliveryInfoIndex > 0) {
                        ctx.recyclerView?.adapter?.notifyItemChanged(cache.deliveryInfoIndex, bundle)
                    }
                }
            }
        }
    }
}
