/*
 * Reports bag item clicks to TrackingReporter, with the event chosen by index: 0 check, 1 the
 * goods itself, 2 plus, 3 delete, and any other index minus. Labels are built from the goods id
 * and sku id, and a null part prints as "null" in the template.
 */
package com.renvovia.components.common

import android.view.View
import com.forter.mobile.fortersdk.ForterSDK
import com.forter.mobile.fortersdk.models.TrackType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renvovia.business.locale.CountryManager
import com.renvovia.components.bean.common.CommonGoodsItemBean
import app.tracking.TrackingReporter

class CommonGoodsItemClickListener(val item: CommonGoodsItemBean, val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {

            0 -> {
                TrackingReporter.trackClick( "BAG:goods:${item.goodsInfo?.goodsId?.data}:skuId:${item.goodsInfo?.skuId?.data}", "button:check")
            }

            // Index 1 uses a fixed "BAG:goods" label and puts the goods id, group sort and item
            // sort in the second argument instead.
            1 -> {
                TrackingReporter.trackClick(
                    "BAG:goods" , "goods:${item.goodsInfo?.goodsId?.data}:${item.goodsInfo?.groupSort?.data}:${item.goodsInfo?.itemSort?.data}"
                )
            }

            2 -> {
                TrackingReporter.trackClick( "BAG:goods:${item.goodsInfo?.goodsId?.data}:skuId:${item.goodsInfo?.skuId?.data}", "button:plusNumber")
            }

            3 -> {
                TrackingReporter.trackClick( "BAG:goods:${item.goodsInfo?.goodsId?.data}:skuId:${item.goodsInfo?.skuId?.data}", "button:delete")
            }

            else -> {
                // A missing count is treated as 1, so that click is reported as a delete.
                val num = item.skuCnt?.count?.data?.toInt() ?: 1
                if (num > 1) {
                    val countryMatch = CountryManager.getCountryLowerCase()
                    // The Forter REMOVE_FROM_CART action is sent only when the remote-config
                    // string contains the lowercase country code as a substring.
                    if (FirebaseRemoteConfig.getInstance()
                        .getString("com_renvovia_forter_track_country")
                        .contains(countryMatch)
                    ) {
                        ForterSDK.getInstance().trackAction(TrackType.REMOVE_FROM_CART)
                    }
                    TrackingReporter.trackClick( "BAG:goods:${item.goodsInfo?.goodsId?.data}:skuId:${item.goodsInfo?.skuId?.data}", "button:minusNumber")
                } else {
                    TrackingReporter.trackClick( "BAG:goods:${item.goodsInfo?.goodsId?.data}:skuId:${item.goodsInfo?.skuId?.data}", "button:delete")
                }
            }
        }
    }
}
