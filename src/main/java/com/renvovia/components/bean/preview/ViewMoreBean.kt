/*
 * Wraps one required action as a SkuImageDataBean, passing null for both parent arguments.
 */
package com.renvovia.components.bean.preview

import com.renvovia.components.bean.common.ActionBean

data class ViewMoreBean(
    val action: ActionBean
) : OrderPreviewGoodsListCardBean.SkuImageDataBean(null, null)
