/*
 * Gives false for an item without an action. Otherwise it gives true when the color list is
 * missing or no entry has an image URL or name, when the first entry has no image URL, or when
 * there is exactly one entry; for example, two entries whose first has an image give false.
 */
package com.renvovia.basemodule.multiLayout

import android.text.TextUtils
import app.item.ContentItemBean
import util.StringUtils

object LacksColorChoice : (ContentItemBean) -> Boolean {
    override fun invoke(item: ContentItemBean): Boolean {
        item.action ?: return false
        val incompletedGoodItem = item.action?.colorBeanList?.firstOrNull {
            !StringUtils.isEmpty(it.colorImageUrl) || !StringUtils.isEmpty(it.colorName)
        }

        return incompletedGoodItem == null ||
                if (TextUtils.isEmpty(item.action?.colorBeanList?.getOrNull(0)?.colorImageUrl)) {
                    true
                } else {
                    item.action?.colorBeanList?.size == 1
                }
            }
}
