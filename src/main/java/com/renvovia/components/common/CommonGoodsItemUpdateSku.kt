/*
 * Swaps a cart item's SKU by posting originSkuId and targetSkuId as strings to a fixed cart
 * endpoint on the IO dispatcher. The request is bracketed by postLoadingState(6) before it and
 * postLoadingState(7) after it. On success the code dismisses the popup if it is showing, removes
 * the "bottom_sku" extra state and refreshes everything. Otherwise it passes the response message
 * to ToastUtils.show.
 */
package com.renvovia.components.common

import android.text.TextUtils
import com.lxj.xpopup.core.BasePopupView
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.components.base.LokiViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.DimenUtils as ToastUtils

suspend fun updateSku(
    item: CommonGoodsItem,
    originSkuId: Int,
    targetSkuId: Int,
    popupView: BasePopupView
) {
    val model = item.lokiContext?.viewModel as LokiViewModel?
    model?.postLoadingState(6)
    val params = hashMapOf(
        "originSkuId" to originSkuId.toString(),
        "targetSkuId" to targetSkuId.toString()
    )
    val requestModel = item.lokiContext?.viewModel as LokiViewModel
    val url = "/api/v2/shop/cart/updateSku"
    val method = "post"
    // Request failures are not shown as a toast here
    val showErrorToast = false
    val response: HttpResponse<String>? = if (TextUtils.isEmpty(url)) {
        null
    } else {
        val result = runCatching {
            when (method) {
                "get" -> withContext(Dispatchers.IO) { handleGetRequest(requestModel, url, params) }
                "post" -> withContext(Dispatchers.IO) { handlePostRequest(requestModel, url, params) }
                else -> null
            }
        }
        result.exceptionOrNull()?.let {
            if (showErrorToast) {
                ToastUtils.show(1, it.message)
            }
        }
        result.getOrNull()
    }
    // State 7 is posted whether the request succeeded, failed or threw, because runCatching keeps
    // exceptions from escaping.
    model?.postLoadingState(7)
    if (response != null && response.isSuccess()) {
        if (popupView.isShow) {
            popupView.dismiss()
        }
        // "bottom_sku" is removed before refreshAll, so the refresh runs without that entry.
        item.lokiContext?.extraState?.remove("bottom_sku")
        item.lokiContext?.loki?.refreshAll()
    } else {
        ToastUtils.show(1, response?.message)
    }

}
