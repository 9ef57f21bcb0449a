/*
 * Router result callback that refreshes an order details screen after a launched activity returns.
 */
package com.renvovia.components.adapter

import android.app.Activity
import com.renvovia.components.base.LokiViewModel
import com.renvovia.components.order.details.vm.AbstractLokiOrderDetailsViewModel
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterRequest
import com.xiaojinzi.component.impl.RouterResult

/**
 * Desc:  Order 详情刷新接口
 */
class OrderDetailRefreshCallback(
    private val viewModel: LokiViewModel
) : BiCallback<ActivityResult> {
    override fun onSuccess(result: RouterResult, t: ActivityResult) {
        (viewModel as? AbstractLokiOrderDetailsViewModel)?.run {
            if (t.resultCode == Activity.RESULT_OK) {
                refresh()
            }
        }
    }

    /**
     * Routing errors and cancellations are ignored, so the screen keeps its current data.
     */
    override fun onError(errorResult: RouterErrorResult) {
    }

    override fun onCancel(originalRequest: RouterRequest?) {
    }

}
