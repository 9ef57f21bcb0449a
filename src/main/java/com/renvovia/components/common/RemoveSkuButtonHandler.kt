/*
 * Opens a goods item's delete dialog when key "removeSKU" arrives. The dialog buttons come from
 * the params of the first action of the first event on the bean's skuCnt removeBtn, and Gson
 * parses them through OnBindCartButtonActionsType. Every other key is ignored, and true is always
 * returned.
 */
package com.renvovia.components.common

import com.renvovia.components.bean.cart.CartButtonActionBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvovia.components.adapter.asString
import com.renvovia.components.bean.common.ButtonIconBean
import com.renvovia.components.bean.common.CommonGoodsItemBean
import callback.EventCallback

class RemoveSkuButtonHandler(private val goodsBean: CommonGoodsItemBean, private val goodsItem: CommonGoodsItem) : EventCallback {


    override fun onCall(key: String, o: Any?): Boolean {
        if (key == "removeSKU") {
            // The !! covers the whole safe-call chain, so a null skuCnt, removeBtn or eventList
            // throws here, and so does an empty eventList.
            val params = goodsBean.skuCnt?.removeBtn?.eventList!![0].event?.get(0)?.actionParam?.params
            if (params != null) {
                val type = OnBindCartButtonActionsType().type
                val buttons: List<CartButtonActionBean?>? = Gson().fromJson(params["buttons"]?.asString(), type)
                // Null entries are filtered out, and a missing buttons value leaves the list
                // empty.
                goodsItem.showDeleteDialog(buttons.orEmpty().filterNotNull())
            }
        }
        return true
    }


}
