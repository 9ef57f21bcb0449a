/*
 * Forwards attribute selections from a SKU list to a BottomSkuPopupView. callbackType decides
 * whether size availability is refreshed as well.
 */
package com.renvovia.android.infrastructure.component.biz.sku

import com.renvovia.business.bean.sku.SkuGroupBean
import com.renvovia.business.bean.sku.SkuItemAttributeBean

internal class BottomSkuCallback(
    private val popupView: BottomSkuPopupView,
    private val callbackType: Int
) : SkuSelectionListener {

    override fun onSkuItemChanged(skuItemAttributeBean: SkuItemAttributeBean) {
        // Type 0 only applies the selection. Any other type first applies it, then refreshes sizes
        // for the chosen skuValueId.
        when (callbackType) {
            0 -> {
                BottomSkuPopupView.onSkuAttributeSelected(popupView, skuItemAttributeBean)
            }

            else -> {
                BottomSkuPopupView.onSkuAttributeSelected(popupView, skuItemAttributeBean)
                popupView.refreshSizeAvailability(skuItemAttributeBean.skuValueId)
            }
        }
    }

    override fun onSkuGroupChanged(skuGroupBean: SkuGroupBean) {
        // 不需要更新
    }
}
