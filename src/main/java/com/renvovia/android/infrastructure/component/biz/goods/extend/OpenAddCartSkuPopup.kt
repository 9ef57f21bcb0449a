/*
 * Fetches sku data for a goods card and opens a bottom sku popup for adding it to the cart, with
 * loading shown on Main before the fetch and hidden after. The response is mapped into dialog
 * data, and the card's selected color is preselected in the first attribute group with skuTypeId
 * 1. The tracking scene, extra scene and source are copied from helper.trackProp, and an
 * add-to-bag listener bound to the shown popup is attached. If the fetch fails or yields no
 * SkuInfoResponseBody, no popup opens, but the loading is still hidden.
 */
package com.renvovia.android.infrastructure.component.biz.goods.extend

import android.text.TextUtils
import androidx.camera.core.processing.SelectionCallbacks
import com.renvovia.android.domain.goods.impl.GoodsDomainImpl
import com.renvovia.android.infrastructure.component.biz.filter.FilterPopupCallback
import com.renvovia.android.infrastructure.component.biz.sku.BottomSkuPopupView
import com.renvovia.business.bean.goods.GoodsItemBean
import com.renvovia.business.bean.sku.SkuItemAttributeBean
import com.renvovia.business.body.list.SkuInfoResponseBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.lxj.xpopup.XPopup.Builder as GaloisPoly
import sku.SkuDialogMapper

class OpenAddCartSkuPopup(
    private val helper: AddCartHelper,
    private val goodsItemBean: GoodsItemBean
) {
    suspend fun execute() {
        // Show loading
        withContext(Dispatchers.Main) {
            ShowAddCartLoading(helper).execute()
        }

        // Exceptions, a null result and a data object of another type all become null here, which
        // skips the popup.
        runCatching {
            GoodsDomainImpl.instance.getNewSkuInfo(goodsItemBean.goodsId.toString()).data as SkuInfoResponseBody?
        }.getOrNull()?.let { skuInfo ->
            skuInfo.goodsId = goodsItemBean.goodsId

            val skuDialogBean = SkuDialogMapper.buildSkuDialog(skuInfo, 2)
            val context = helper.context
            val colorId = goodsItemBean.getColorSelectBean()?.colorId

            val attributeList = skuDialogBean.skuViewData?.skuItemBeanList
            if (!attributeList.isNullOrEmpty()) {
                // Preselect the color attribute: the card's chosen color, else the first one
                val skuItemBean = attributeList.find { it.skuTypeId == 1 && it.skuItemAttributes != null }
                if (skuItemBean != null) {
                    val attrList = skuItemBean.skuItemAttributes
                    for (i in attrList.indices) {
                        val skuItemAttributeBean = attrList[i] as SkuItemAttributeBean
                        // A null colorId counts as empty, so index 0 is picked. With colorId "5",
                        // only the attribute whose skuValueId is 5 is checked; if none matches,
                        // all stay unchecked and no selection is set.
                        if (TextUtils.isEmpty(colorId)) {
                            if (i == 0) {
                                skuItemAttributeBean.setChecked(true)
                                skuItemBean.setSelectSkuItemAttributeBean(skuItemAttributeBean)
                            } else {
                                skuItemAttributeBean.setChecked(false)
                            }
                        } else if (colorId == skuItemAttributeBean.skuValueId.toString()) {
                            skuItemAttributeBean.setChecked(true)
                            skuItemBean.setSelectSkuItemAttributeBean(skuItemAttributeBean)
                        } else {
                            skuItemAttributeBean.setChecked(false)
                        }
                    }
                }
            }

            val skuPopupView = BottomSkuPopupView(context, skuDialogBean, 0)
            skuPopupView.bizId = goodsItemBean.goodsId.toString()
            // Each value overrides the popup only when non-null, so an empty string is still
            // applied.
            helper.trackProp.skuPopScene?.let { skuPopupView.scene = it }
            helper.trackProp.skuPopExScene?.let { skuPopupView.setExScene(it) }
            helper.trackProp.skuPopOpenSource?.let { skuPopupView.source = it }

            val basePopupView = GaloisPoly(context)
            basePopupView.setPopupCallback(FilterPopupCallback(goodsItemBean, 1))
            basePopupView.asCustom(skuPopupView)

            // The listener is attached after show() because it needs the popup instance that
            // show() returns.
            val realSkuPopupView = skuPopupView.show()
            skuPopupView.addToBagListener =
                SelectionCallbacks(
                    helper,
                    12,
                    goodsItemBean,
                    realSkuPopupView
                )
            realSkuPopupView.show()
        }

        // Hide loading
        withContext(Dispatchers.Main) {
            HideAddCartLoading(helper).execute()
        }
    }
}
