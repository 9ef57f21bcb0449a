/*
 * For key "200" with a payload, parses the payload text into an ActionBean with the goods item's
 * Gson and posts it to the item's loki.
 */
package com.renvovia.components.common

import com.renvovia.loki.lopt.component.bean.ComponentBean
import callback.EventCallback

class GoodsItemLokiHandler(private val goodsItem: CommonGoodsItem) : EventCallback {


    override fun onCall(key: String, o: Any?): Boolean {
        if (key == "200" && o != null) {
            val actionBean = try {
                goodsItem.getGson.fromJson(o.toString(), ComponentBean.ActionBean::class.java)
            } catch (e: Exception) {
                // A parse failure becomes null, so nothing is posted and no exception escapes.
                null
            }
            if (actionBean != null) {
                goodsItem.lokiContext?.loki?.postUpdate(actionBean)
            }
        }
        // True is returned whether or not anything was handled.
        return true
    }


}
