/*
 * Handles events from a goods item's minus button. Key "200" with a payload is parsed into an
 * ActionBean and posted to the item's loki. Key "removeSKU" reads the dialog buttons from the
 * first event of the button bean and opens the item's delete dialog with them. Every other key is
 * ignored, and true is returned for all keys.
 */
package com.renvovia.components.common

import com.renvovia.components.bean.cart.CartButtonActionBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvovia.components.adapter.asString
import com.renvovia.components.bean.common.ButtonIconBean
import com.renvovia.loki.lopt.component.bean.ComponentBean
import callback.EventCallback

class MinusButtonActionHandler(private val goodsItem: CommonGoodsItem, private val buttonBean: ButtonIconBean) : EventCallback {


    override fun onCall(key: String, o: Any?): Boolean {
        if (key == "200" && o != null) {
            val actionBean = try {
                goodsItem.getGson.fromJson(o.toString(), ComponentBean.ActionBean::class.java)
            } catch (e: Exception) {
                null
            }
            if (actionBean != null) {
                goodsItem.lokiContext?.loki?.postUpdate(actionBean)
            }
        } else if (key == "removeSKU") {
            // A null eventList makes the !! throw, and an empty eventList throws on index 0.
            val params = buttonBean.eventList!![0].event?.get(0)?.actionParam?.params
            if (params != null) {
                val type = MinusBtnCartButtonActionsType().type
                // A missing "buttons" value reaches Gson as null, and Gson returns null for it, so
                // the dialog gets an empty list.
                val buttons: List<CartButtonActionBean?>? = Gson().fromJson(params["buttons"]?.asString(), type)
                goodsItem.showDeleteDialog(buttons.orEmpty().filterNotNull())
            }
        }
        return true
    }


}
