package com.renvovia.details.upgrade.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renvovia.business.bean.sku.SkuGroupBean
import app.item.ContentItemBean
import callback.ActionCallback
import span.SpanCountProvider
import com.renvovia.android.infrastructure.component.biz.sku.SkuGroupSelectListener

/**
 * One object serves several callbacks; type only changes onAction.
 */
class DetailsAdapterCallback(private val fragment: GoodsDetailFragment, private val type: Int) :ActionCallback, BaseQuickAdapter.SpanSizeLookup,BaseQuickAdapter.RequestLoadMoreListener, SpanCountProvider, SkuGroupSelectListener{

    override fun onAction() {
        when(type){
            0 ->{
                // Type 0 delegates to dismissPopup; others dismiss the SKU popup only while shown.
                notifyMeObserverDismissPopup(fragment)
            }
            else ->{
                if (fragment.skuPopup != null && fragment.skuPopup!!.isShow) {
                    fragment.skuPopup?.dismiss()
                }
            }
        }
    }

    override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
        // Every adapter item must be a ContentItemBean, or the cast throws.
        return (fragment.scenesAdapter.data[position] as ContentItemBean).spanSize
    }

    override fun onSkuGroupSelected(skuGroupBean: SkuGroupBean, skuId: String, qty: Int) {
        // qty is ignored; only the group and SKU id are passed on.
        fragment.addSkuToBag(skuGroupBean, skuId)
    }

    override fun onLoadMoreRequested() {
        fragment.reloadGoodsData()
    }

    override fun getSpanCount(): Int {
        return fragment.colorId
    }
}
