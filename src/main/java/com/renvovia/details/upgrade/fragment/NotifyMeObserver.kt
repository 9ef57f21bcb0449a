/*
 * Drives the notify-me flow for a SKU group. NotifyMeObserver builds a NotifyMeCenterDialog for
 * the pair's string, stores it on the fragment and gives it a PhoneNotifySubmitter for the same
 * pair. The dismiss helper closes that stored dialog, and the request helper sends the goods id,
 * SKU group id and phone through fetchUrgeDelivery. The request stream is filtered and mapped,
 * reports subscribe, error and finally events to the view model, and ends in a SwitchObserver with
 * callback kind 0.
 */
package com.renvovia.details.upgrade.fragment

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import android.util.Pair
import android.widget.TextView
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.lxj.xpopup.XPopup
import com.renvovia.android.domain.home.HomeResponseMapper
import com.renvovia.business.bean.sku.SkuGroupBean
import com.renvovia.common.util.ActivityUtils
import com.renvovia.details.upgrade.viewmodel.GoodsDetailsCallback
import com.renvovia.details.upgrade.viewmodel.GoodsDetailsTask
import com.renvovia.details.xulong.dialog.NotifyMeCenterDialog
import repository.GoodsDetailsRepository as DetailsRepository
import app.observer.SwitchObserver
import appcontext.AppContextProvider
import util.StringUtils

/**
 * Observer that shows the notify-me dialog.
 */
internal class NotifyMeObserver(
    private val fragment: GoodsDetailFragment
) : Function1<Pair<SkuGroupBean, String>, Unit> {

    override fun invoke(skuResult: Pair<SkuGroupBean, String>) {
        // Nothing is built or shown when the host activity is no longer alive.
        if (!ActivityUtils.isActivityAlive(fragment.activity)) return

        fragment.notifyMeDialog = NotifyMeCenterDialog(fragment.requireContext(), skuResult.second).apply {
            submitter = PhoneNotifySubmitter(fragment, skuResult)
        }

        XPopup.Builder(fragment.context).asCustom(fragment.notifyMeDialog)
        fragment.notifyMeDialog?.let { popup ->
            popup.phoneInput?.setText(if (StringUtils.isEmpty(skuResult.second)) "" else skuResult.second)
            if (popup.isDismiss) popup.show()
        }
    }
}

/**
 * Dismiss the notify-me popup.
 */
internal fun notifyMeObserverDismissPopup(fragment: GoodsDetailFragment) {
    if (ActivityUtils.isActivityAlive(fragment.activity)) {
        fragment.notifyMeDialog?.dismiss()
    }
}

internal fun notifyMeObserverRequestSkuGroup(
    fragment: GoodsDetailFragment,
    skuResult: Pair<SkuGroupBean, String>,
    phone: String,
    receivedButton: TextView,
) {
    val viewModel = fragment.viewModel
    val goodsId = skuResult.first.goodsId
    val skuGroupId = skuResult.first.skuGroupId.toString()
    val callback = DetailsAdapterCallback(fragment, 0)
    // lifecycleHolder must be a GoodsDetailsRepository; any other holder makes this cast throw
    // ClassCastException.
    val request = (viewModel.lifecycleHolder as DetailsRepository)
        .fetchUrgeDelivery(goodsId, skuGroupId, phone)
        .compose(AppHelpers.loginIoToMain())
    val observable = ObservableMap(ObservableFilter(request, GoodsDetailsCallback(viewModel, 5)), HomeResponseMapper.rawDataMapper)
        .doOnSubscribe(GoodsDetailsCallback(viewModel, 3))
        .doOnError(GoodsDetailsTask(viewModel, 1))
        .doFinally(GoodsDetailsTask(viewModel, 2))
    val errorHandlerConfig = AppContextProvider.getErrorHandlerConfig()
    observable.subscribe(SwitchObserver(callback, viewModel, errorHandlerConfig, 3))
}
