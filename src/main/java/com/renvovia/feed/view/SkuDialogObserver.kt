package com.renvovia.feed.view

import androidx.lifecycle.Observer
import com.lxj.xpopup.XPopup
import com.renvovia.basemodule.sku.BaseModuleDialogBottomSku
import com.renvovia.basemodule.sku.data.SkuDialogBean
import kotlin.jvm.internal.Ref

/**
 * Opens the add-to-cart sheet with a goods card's SKU choices; the sheet's button adds the chosen SKU
 * to the cart. The shown choices are kept in the shared holder for CartCountObserver.
 */
class SkuDialogObserver(
    private val activity: FeedDetailsActivity,
    private val skuDialogBeanViewData: Ref.ObjectRef<Any>,
) : Observer<SkuDialogBean> {
    override fun onChanged(value: SkuDialogBean) {
        if (activity.isFinishing || activity.isDestroyed) return
        skuDialogBeanViewData.element = value
        val dialog = BaseModuleDialogBottomSku(activity, value)
        dialog.groupSelectListener = BaseModuleDialogBottomSku.OnSkuGroupSelectListener { groupBean, _, _ ->
            activity.viewModel.addToCart(groupBean.skuGroupId)
        }
        activity.bottomSkuDialog = dialog
        XPopup.Builder(activity).asCustom(dialog).show()
        activity.viewModel.loadRecommend(value.skuViewData.goodsId)
    }
}
