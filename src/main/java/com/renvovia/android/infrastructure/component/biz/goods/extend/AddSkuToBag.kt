/*
 * Adds one sku group to the cart and reports the outcome, with the add call placed between
 * show-loading and hide-loading steps that run on Main. Only a successful add dismisses the sku
 * popup. The success toast, the cart refresh event and the card listener call with the new item
 * count also need helper.card.
 */
package com.renvovia.android.infrastructure.component.biz.goods.extend

import com.lxj.xpopup.core.BasePopupView
import com.renvovia.android.domain.cart.impl.CartDomainImpl
import com.renvovia.business.bean.details.CartCountResult
import com.renvovia.business.bean.eventBus.EventBusShoppingCartRefresh
import com.renvovia.business.bean.goods.GoodsItemBean
import com.renvovia.business.bean.sku.SkuGroupBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import com.renvovia.android.infrastructure.i18n.R
import ui.DimenUtils

class AddSkuToBag(
    private val helper: AddCartHelper,
    private val basePopupView: BasePopupView,
    private val goodsItemBean: GoodsItemBean,
    private val skuGroupBean: SkuGroupBean,
    private val imageUrl: String?
) {
    suspend fun execute() {
        withContext(Dispatchers.Main) {
            ShowAddCartLoading(helper).execute()
        }

        // Any exception from the add call ends in the network-unavailable toast.
        val result = runCatching {
            CartDomainImpl.addCartItem(skuGroupBean.skuGroupId)
        }
        if (result.isFailure) {
            DimenUtils.showToast(R.string.common_text_network_unavailable)
        } else {
            val response = result.getOrThrow()
            // Out-of-stock wins over the response's own message when both apply.
            if (response.isGoodsNoStock()) {
                DimenUtils.showToast(R.string.ubc_reminder_out_of_stock)
            }
            else if (!response.isSuccess()){
                DimenUtils.showToastMessage(response.message)
            }
            else {
                basePopupView.dismiss()

                val position = helper.card
                if (position != null) {
                    // A successful response must carry a CartCountResult, and its itemCount goes
                    // to the listener.
                    val itemCount = (response.data!! as CartCountResult).itemCount
                    DimenUtils.showToast(R.string.common_addToBag_success)
                    EventBus.getDefault().post(
                        EventBusShoppingCartRefresh(false)
                    )

                    position.card.onAddCartListener?.onAddCart(
                        goodsItemBean,
                        skuGroupBean,
                        position.position,
                        imageUrl,
                        itemCount
                    )
                }
            }
        }

        // Reached after every handled outcome, so failed or rejected adds also clear the loading.
        withContext(Dispatchers.Main) {
            HideAddCartLoading(helper).execute()
        }
    }
}
