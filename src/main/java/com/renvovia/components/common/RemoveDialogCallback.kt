/*
 * Handles the two buttons of the remove dialog for one SKU. Confirm launches
 * CommonGoodsItem.confirmRemoveBlock and cancel launches cancelRemoveBlock, each with the shared
 * beanRef in the view model's scope. If lokiContext, its view model or the scope is null, no block
 * runs, but tracking still does. Each button then reports to Forter when the country code appears
 * in the remote config string. It also sends a click event to TrackingReporter and to
 * NBConfigHolder's default pager, tagged with the SKU.
 */
package com.renvovia.components.common

import androidx.lifecycle.viewModelScope
import com.forter.mobile.fortersdk.ForterSDK
import com.forter.mobile.fortersdk.models.TrackType
import com.renvovia.business.locale.CountryManager
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.library.bean.NbEventBean
import ga.ConfirmListener
import ga.CancelListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.tracking.TrackingReporter

class RemoveDialogCallback(private val item: CommonGoodsItem, private val skuId: String, private val beanRef: Ref.ObjectRef<*>) :
    CancelListener, ConfirmListener {


    override fun onConfirm() {
        // launch returns without waiting for the block to finish, so the tracking below does not
        // depend on the removal's outcome.
        item.lokiContext?.viewModel?.viewModelScope?.launch(block = CommonGoodsItem.confirmRemoveBlock(beanRef, item))
        // Forter is only notified for countries listed in remote config
        val country = CountryManager.getCountryCode()
        val trackCountries = FirebaseRemoteConfig.getInstance().getString("com_renvovia_forter_track_country")
        // contains is a plain substring test: a country code "IN" matches a config value "IN,SA",
        // and an empty country code matches any value.
        if (trackCountries.contains(country)) {
            ForterSDK.getInstance().trackAction(TrackType.REMOVE_FROM_CART)
        }
        TrackingReporter.trackClick("BAG:goods:$skuId", "button:remove")
        NBConfigHolder.getInstance().trackEvent(
            PagerHolder.defaultPager,
            NbEventBean(
                eventType = "click",
                targetType = "btn:remove",
                scene = "dialog:delete", extend = mapOf("skuId" to skuId)
            )
        )
    }

    override fun onCancel() {
        item.lokiContext?.viewModel?.viewModelScope?.launch(block = CommonGoodsItem.cancelRemoveBlock(beanRef, item))
        // Forter is only notified for countries listed in remote config
        val country = CountryManager.getCountryCode()
        val trackCountries = FirebaseRemoteConfig.getInstance().getString("com_renvovia_forter_track_country")
        if (trackCountries.contains(country)) {
            // The cancel path reports the same REMOVE_FROM_CART action to Forter as confirm does.
            ForterSDK.getInstance().trackAction(TrackType.REMOVE_FROM_CART)
        }
        // Cancel is reported under the toAddHeart target, not as a plain cancel.
        TrackingReporter.report(
            "click",
            "TOADDHEART:$skuId",
            "button:toAddHeart:Click",
            "dialog:delete"
        )
        NBConfigHolder.getInstance().trackEvent(
            PagerHolder.defaultPager,
            NbEventBean(
                eventType = "click",
                targetType = "btn:toAddHeart",
                scene = "dialog:delete", extend = mapOf("skuId" to skuId)
            )
        )
    }

}
