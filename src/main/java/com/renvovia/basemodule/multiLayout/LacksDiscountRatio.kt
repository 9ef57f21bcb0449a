/*
 * Gives true only when the item has an action whose discountRatio is empty; a missing action gives
 * false.
 */
package com.renvovia.basemodule.multiLayout

import app.item.ContentItemBean
import util.StringUtils

object LacksDiscountRatio : (ContentItemBean) -> Boolean {
    override fun invoke(item: ContentItemBean): Boolean {
        return item.action?.let {
            StringUtils.isEmpty(it.discountRatio)
        } ?: false
    }

}
