/*
 * Runs a cart item's delete action: after the rate-limit and null-action checks, it sends the
 * action's url and params as a GET or POST on the IO dispatcher. It then calls refreshAll on the
 * item's loki when the response succeeds, and otherwise passes the response message to
 * ToastUtils.show. Request exceptions are caught and not shown, so they also end in that failure
 * call.
 */
package com.renvovia.components.common

import android.text.TextUtils
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.components.base.LokiViewModel
import com.renvovia.components.bean.cart.CartButtonActionBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.DimenUtils as ToastUtils
import app.util2.DeviceUtils

suspend fun removeDialogAction(item: CommonGoodsItem, deleteBean: Ref.ObjectRef<CartButtonActionBean?>) {
    if (DeviceUtils.isRateLimited(500)) return
    if (deleteBean.element?.action == null) return
    val method = deleteBean.element!!.action!!.actionParam?.method
    val url = deleteBean.element!!.action!!.actionParam?.url
    val model = item.lokiContext?.viewModel as LokiViewModel
    val params = deleteBean.element!!.action!!.actionParam?.params
    // The action may carry a url; a missing one is handled as an empty url below
    deleteBean.element!!.action!!.actionParam?.url
    // Request failures are not shown as a toast here
    val showErrorToast = false
    // An empty or null url skips the request, so the code goes straight to ToastUtils.show with a
    // null message.
    val response: HttpResponse<String>? = if (TextUtils.isEmpty(url)) {
        null
    } else {
        val result = runCatching {
            // Null params are posted as Unit. Any method other than "get" or "post" yields null,
            // which falls into the failure branch.
            when (method) {
                "get" -> withContext(Dispatchers.IO) { handleGetRequest(model, url!!, params) }
                "post" -> withContext(Dispatchers.IO) { handlePostRequest(model, url!!, params ?: Unit) }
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
    if (response != null && response.isSuccess()) {
        item.lokiContext?.loki?.refreshAll()
    } else {
        ToastUtils.show(1, response?.message)
    }
}
