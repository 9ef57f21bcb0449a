/*
 * Fetches SKU data for one goods item, builds a SKU dialog from it, optionally preselects the
 * group and attributes matching skuId, and shows the dialog as a bottom popup. The popup is kept
 * in the context's extra state and passed to the add-to-bag listener.
 */
package com.renvovia.components.common

import com.lxj.xpopup.XPopup
import com.renvovia.android.infrastructure.component.biz.sku.BottomSkuPopupView
import com.renvovia.business.body.list.SkuInfoResponseBody
import com.renvovia.components.adapter.CommonEventsHandler
import com.renvovia.components.adapter.splitSkuGroupIdToArray
import com.renvovia.components.base.LokiViewModel
import com.renvovia.common.net.model.LokiResponse
import listener.SkuAddToBagListener
import sku.SkuDialogMapper

internal suspend fun CommonGoodsItem.requestSkuInfo(
    goodsId: String,
    skuId: Int?
) {
    (lokiContext?.viewModel as? LokiViewModel)?.postLoadingState(6)
    val params = mapOf("goodsId" to goodsId)
    val res = CommonEventsHandler.handleCommonRequestEvent<LokiResponse, SkuInfoResponseBody>(
        "get",
        "/n/api/trade/intention/item/sku",
        lokiContext?.viewModel as LokiViewModel,
        params,
    )
    (lokiContext?.viewModel as LokiViewModel).postLoadingState(7)
    // A null or unsuccessful response ends the call with nothing shown.
    if (res?.isSuccess == true) {
        val bean = res.data
        // goodsId must parse as an integer here, or toInt throws.
        bean.goodsId = goodsId.toInt()
        val skuInfoB = SkuDialogMapper.buildSkuDialog(bean, 4)
        for (groupBean in skuInfoB.skuViewData.skuGroupBeanList) {
            val skuGroupId = groupBean.skuGroupId
            // With a null skuId no group matches, so nothing is preselected.
            if (skuId == null || skuGroupId != skuId) {
                continue
            }
            skuInfoB.selectedSkuGroupBean = groupBean
            val groupIds = splitSkuGroupIdToArray(groupBean.skuGroupValueId)
            skuInfoB.skuViewData.skuItemBeanList.forEachIndexed { index, skuItem ->
                if (skuItem.skuItemAttributes != null) {
                    // only the first attribute matching the group's value id is selected
                    for (attr in skuItem.skuItemAttributes) {
                        // The i-th split value id selects within the i-th SKU item; for example,
                        // two value ids against three items leave the third item unselected
                        // because the size check fails.
                        if (groupIds.size > index && attr.skuValueId == groupIds[index]) {
                            if (attr?.skuKeyId == 1) {
                                groupBean.picId = attr.picId
                                groupBean.skuGroupImageUrl = attr.thumbImageUrl
                            }
                            attr.isChecked = true
                            skuItem.selectSkuItemAttributeBean = attr
                            break
                        }
                    }
                }
            }
            // Only the first group matching skuId is used.
            break
        }
        skuInfoB.let { dialog ->
            dialog.buttonType = 5
            val skuView =
                BottomSkuPopupView(
                    context,
                    dialog,
                    0
                )
            val basePopupView = XPopup.Builder(context).asCustom(skuView).show()
            // Stored only when lokiContext is non-null.
            lokiContext?.extraState?.put("bottom_sku", basePopupView)
            val skuGroupId = dialog.selectedSkuGroupBean.skuGroupId
            skuView.addToBagListener = SkuAddToBagListener(skuGroupId, this, basePopupView, 4)
        }
    }
}
