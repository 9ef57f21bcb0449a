/*
 * Router callback for an activity result: if the bound view model is an order-details view model
 * and the result code is RESULT_OK, that view model is refreshed, while errors and cancellations
 * are ignored.
 */
package com.renvovia.components.adapter

import android.app.Activity
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterRequest
import com.xiaojinzi.component.impl.RouterResult
import com.renvovia.components.base.LokiViewModel
import com.renvovia.components.order.details.vm.AbstractLokiOrderDetailsViewModel

internal class ViewModelResultCallback(
    private val viewModel: LokiViewModel
) : BiCallback<ActivityResult> {
    override fun onSuccess(result: RouterResult, t: ActivityResult) {
        // Any other view model type falls through the when, so nothing happens.
        when (viewModel) {
            is AbstractLokiOrderDetailsViewModel -> {
                if (t.resultCode == Activity.RESULT_OK) {
                    viewModel.refresh()
                }
            }
        }
    }

    override fun onError(errorResult: RouterErrorResult) {
    }

    override fun onCancel(originalRequest: RouterRequest?) {
    }
}
