/*
 * Turns a list of cart-item data into a goods list by registering three item providers with the
 * base adapter: a label row, a header row and an empty state. Callbacks from the providers are
 * passed on to listener properties of this adapter. Those properties are read only when an event
 * fires, so callers may set labelListener and clickListener after construction. Long presses on a
 * header's color choice go to TrackingListener, which reports the click.
 */
package com.renvovia.user.main.adapter

import androidx.lifecycle.LifecycleOwner
import ci.ProviderActionListener
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.basemodule.multiLayout.adapter.BaseGoodsAdapter
import com.renvovia.business.bean.goods.GoodsItemBean
import com.renvovia.user.main.viewmodel.UserMainViewModel
import app.tracking.TrackingReporter
import mb.CartItemData
import nb.EmptyProvider
import nb.HeaderProvider
import pi.LabelItemProvider
import tb.CartRefresher
import tb.ItemLongClickListener

class UserMainAdapter<E : CartItemData?>(dataList: ArrayList<E>, pager: Pager, val viewModel: UserMainViewModel, val lifecycleOwner: LifecycleOwner) : BaseGoodsAdapter<E>(pager, dataList) {


    var labelListener: ((labelfId: Int, label: CharSequence) -> Unit)? = null

    var wishListListener: HeaderProvider.HeaderBinder? = null

    init {
        finishInitialize()
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(LabelItemProvider<E>(viewModel, lifecycleOwner).also {
            // Reads labelListener through the property at click time rather than capturing its
            // current value, so a listener assigned later still receives label clicks; with none
            // set, the click is dropped.
            it.labelClickListener = { index, label ->
                labelListener?.invoke(index, label)
            }
        })

        mProviderDelegate.registerProvider(HeaderProvider<E>().also {
            it.payloadListener = ProviderActionListener(this@UserMainAdapter, 6)
            it.clickListener = object : CartRefresher {
                override fun onItemClick(index: Int, type: Int, text: String?, isCollected: Boolean) {
                    // Uses the same late lookup as the label callback, so a null clickListener
                    // makes header clicks do nothing.
                    clickListener?.onItemClick(index, type, text, isCollected)
                }
            }
            it.longClickListener = TrackingListener()
        })

        mProviderDelegate.registerProvider(EmptyProvider<E>())
    }

    var clickListener: CartRefresher? = null

    fun setOnClickListener(onClickListener: CartRefresher?) {
        clickListener = onClickListener
    }

    fun setOnWishListListener(onWishListListener: HeaderProvider.HeaderBinder?) {
        wishListListener = onWishListListener
    }

    class TrackingListener : ItemLongClickListener {
        /**
         * Builds both strings with String.format: for goods id 123, color id 9, color name Red and
         * position 2, it reports ME:goods:goods:123 with color:9:2:Red.
         */
        override fun trackColorSelected(goodsId: String, colorBean: GoodsItemBean.ColorBean, position: Int) {
            TrackingReporter.trackClick(
                String.format(
                    "ME:goods:goods:%s", goodsId
                ), String.format(
                    "color:%s:%s:%s", colorBean.colorId, position, colorBean.colorName
                )
            )
        }
    }
}
