/*
 * Handles the result of an address-picking screen. On success, an "address_id" extra of 0 or more
 * opens the "/preview" page carrying that id and the action's params; cancel and error are
 * ignored.
 */
package com.renvovia.components.cart

import android.os.Bundle
import com.google.common.reflect.s_2
import com.google.gson.Gson
import com.renvovia.loki.lopt.component.bean.ComponentBean
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterRequest
import com.xiaojinzi.component.impl.RouterResult

class AddressResultCallback(
    private val bar: CheckoutBar,
    private val action: ComponentBean.ActionBean
) : BiCallback<ActivityResult> {
    override fun onCancel(request: RouterRequest?) {
        //nothing
    }

    override fun onError(errorResult: RouterErrorResult) {
        //nothing
    }

    override fun onSuccess(result: RouterResult, t: ActivityResult) {
        bar.apply {
            // Missing result data and a missing extra both give -1, so only an id of 0 or more
            // navigates.
            val addressId = t.data?.getIntExtra("address_id", -1) ?: -1
            if (addressId >= 0) {
                val addressIdStr = addressId.toString()
                val params = action.actionParam?.params
                s_2.navigateTo(this.context, "/preview", Bundle().apply {
                    putInt("order_source_page", 1)
                    // The id travels as a string, so 42 becomes "42".
                    putString("address_id", addressIdStr)
                    // Null params serialize to the text "null".
                    putString("params", Gson().toJson(params))
                })
            }
        }
    }
}
