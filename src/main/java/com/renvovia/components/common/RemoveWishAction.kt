package com.renvovia.components.common

import android.text.TextUtils
import com.renvovia.business.bean.eventBus.EventBusWishCount
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.components.base.LokiViewModel
import com.renvovia.components.bean.cart.CartButtonActionBean
import ui.DimenUtils
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import app.util2.DeviceUtils

/**
 * Runs the action held in moveWishBean for item, reading the bean through the Ref on every access.
 */
internal class RemoveWishAction(
    private val moveWishBean: Ref.ObjectRef<CartButtonActionBean>,
    private val item: CommonGoodsItem,
) {
    suspend fun execute() {
        // When DeviceUtils.isRateLimited(500) reports true, nothing is sent and no event is posted.
        if (DeviceUtils.isRateLimited(500)) return
        if (moveWishBean.element?.action == null) return
        val method = moveWishBean.element.action!!.actionParam?.method
        val url = moveWishBean.element.action!!.actionParam?.url
        // A non-nullable cast, so this throws when item has no lokiContext or its viewModel is not
        // a LokiViewModel.
        val viewModel = item.lokiContext?.viewModel as LokiViewModel
        val params = moveWishBean.element.action!!.actionParam?.params
        // yields null when the action carries no url; the result itself is not used
        moveWishBean.element.action!!.actionParam?.url?.startsWith("n/api")

        // any failure of the request is treated as "no response"
        val response: HttpResponse<String>? = if (TextUtils.isEmpty(url)) {
            null
        } else {
            runCatching {
                when (method) {
                    "get" -> viewModel.requestGetForWish(url!!, params)
                    "post" -> viewModel.requestPostForWish(url!!, params ?: Unit)
                    else -> null
                }
            }.getOrNull()
        }

        // Only success refreshes the engine; a null response (empty url, unknown method or thrown
        // request) shows the toast with a null message.
        if (response?.isSuccess == true) {
            item.lokiContext?.loki?.refreshAll()
        } else {
            DimenUtils.showToast(1, response?.message)
        }

        // Posted after both success and failure.
        EventBus.getDefault().post(EventBusWishCount())
    }
}
