/*
 * Holds the context, tracking properties and an optional card position for adding a goods item to
 * the cart. It starts coroutines on the main dispatcher through one shared scope. Both addToCart
 * and the companion's tryAddToBag launch through a helper's scope field, so whatever that field
 * holds governs both.
 */
package com.renvovia.android.infrastructure.component.biz.goods.extend

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioPosition
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioTrackProp
import com.renvovia.business.bean.goods.GoodsItemBean
import com.renvovia.business.bean.sku.SkuGroupBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddCartHelper(
    val context: Context,
    val trackProp: MelteVioTrackProp
) {

    /**
     * Starts null, and nothing in this class assigns it.
     */
    var card: MelteVioPosition? = null

    /**
     * GlobalScope is not bound to any lifecycle, so coroutines launched through it are not
     * cancelled with a view or screen.
     */
    val scope: CoroutineScope = GlobalScope

    fun addToCart(view: View, goodsItemBean: GoodsItemBean) {
       scope.launch(Dispatchers.Main) {
       }
    }

    companion object {

        fun tryAddToBag(
            helper: AddCartHelper, goodsItemBean: GoodsItemBean, basePopupView: BasePopupView,
            skuGroupBean: SkuGroupBean, curColorId: String?
        ) {
            // Uses the passed helper's scope rather than one of its own, so it follows the same
            // scope as addToCart.
            helper.scope.launch(Dispatchers.Main) {
            }
        }
    }
}
