/*
 * Handles the wish-list screen's user actions and reacts to view-model results, reaching the
 * screen through the activity's binding, adapter and view model. The casts on these use !!, so a
 * null binding or view model throws. Adding to cart reports analytics and loads the product image
 * into a floating view. It then flies that view toward the toolbar's right icon and asks the view
 * model to act on the goods id, with a WishRemoveTask as the completion callback. Load-more stops
 * at the first page when no keyword is set, and otherwise requests the current page with the
 * current keyword.
 */
package com.renvovia.goods.list.view

import app.analytics.AnalyticsHelper
import app.ui.anim.ShrinkAndFlyAnimation
import android.view.animation.Animation
import androidx.recyclerview.widget.GridLayoutManager
import callback.ActionCallback
import listener.CheckedChangeListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renvovia.business.R
import com.renvovia.business.bean.goods.GoodsItemBean
import com.renvovia.business.bean.sku.SkuGroupBean
import com.renvovia.goods.databinding.ListAddWishActivityBinding
import com.renvovia.goods.list.viewmodel.AddWishListViewModel
import de.hdodenhof.circleimageview.CircleImageView
import app.observer.ActionHandler
import image.ImageLoader
import app.item.ContentItemBean
import app.item.PlaceholderItem
import listener.AddCartListener
import listener.DeleteListener
import app.glide.ImageRequest
import app.glide.GlideRequestConfig
import util.StringUtils
import io.grpc.CollectionUtils

    /**
     * One object serves the wish-list screen as its add-to-cart, delete, span-size, load-more,
     * checkbox and action callback. `type` only changes what onAction does: 5 restores the
     * leading placeholder, and any other value shows the empty placeholder.
     */
    class AddWishListListener(activity: AddWishListActivity, type: Int) :
        AddCartListener,
        DeleteListener,
        BaseQuickAdapter.SpanSizeLookup,
        BaseQuickAdapter.RequestLoadMoreListener,
        CheckedChangeListener,
        ActionCallback {
        @JvmField
        val type: Int
        @JvmField
        val activity: AddWishListActivity

        init {
            this.type = type
            this.activity = activity
        }

        override fun onAddCart(
            goodsItemBean: GoodsItemBean,
            skuGroupBean: SkuGroupBean,
            index: Int,
            source: String?,
            position: Int
        ): Boolean {
            val goodsId = goodsItemBean.goodsId
            val skuGroupId = skuGroupBean.skuGroupId
            val salePrice = skuGroupBean.salePrice
            val img = skuGroupBean.skuGroupName
            skuGroupBean.goodsId
            val skuGroupIds = ArrayList<String>()
            skuGroupIds.add(skuGroupId.toString())
            // Reports the add with the sale price as a float, the single sku group id as a JSON
            // array, and a source label built from the id; for example, sku group 42 gives
            // "WISHLIST:42:sku_pop".
            AnalyticsHelper.trackAddToCart(
                salePrice.toFloat(),
                CollectionUtils.toJson(skuGroupIds),
                StringUtils.format(
                    "WISHLIST:%d:sku_pop",
                    skuGroupId
                ),
                skuGroupId.toString(),
                img,
                3,
                "goods:skupop"
            )
            val imageLoader = ImageLoader.getInstance()
            val ivAddCartAnim: CircleImageView =
                (activity.binding as ListAddWishActivityBinding?)!!.ivAddCartAnim
            // Shown in the floating view until the image from source arrives.
            val placeholder: Int = R.drawable.business_place_holder_add_cart_icon
            val context = ivAddCartAnim.context
            val config = GlideRequestConfig()
            config.source = source
            config.target = ivAddCartAnim
            config.placeholderRes = placeholder
            imageLoader.load(context, ImageRequest(config))
            // The flight starts at the floating view's on-screen position and ends at the toolbar
            // icon's position in the window; each array holds x, then y.
            val loc = IntArray(2)
            (activity.binding as ListAddWishActivityBinding?)!!.ivAddCartAnim.getLocationOnScreen(
                loc
            )
            val myLoc = IntArray(2)
            (activity.binding as ListAddWishActivityBinding?)!!.rlToolbarList.getRightIcon()
                .getLocationInWindow(myLoc)
            val animation: Animation =
                ShrinkAndFlyAnimation(loc, myLoc, 0.5f)
            (activity.binding as ListAddWishActivityBinding?)!!.ivAddCartAnim.startAnimation(animation)
            // Once the flight ends, this listener hides the floating view, posts the position and
            // refreshes the cart badge.
            animation.setAnimationListener(
                AddCartAnimationListener(
                    activity, position
                )
            )
            (activity.viewModel as AddWishListViewModel?)!!.addWishItem(
                goodsId,
                WishRemoveTask(activity, index, goodsId, skuGroupBean)
            )
            // The add is always reported as handled, whatever the view model later does.
            return true
        }

        override fun onRefresh() {
            activity.onLoadRetry()
        }

        /**
         * Every item at a queried position must be a ContentItemBean or the cast throws; the
         * placeholder row built in onAction returns 12.
         */
        override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
            return (activity.adapter.data[position] as ContentItemBean).spanSize
        }

        /**
         * Nothing is requested while the view model is null, and the adapter's load-more state is
         * then left as it is.
         */
        override fun onLoadMoreRequested() {
            if (activity.viewModel != null) {
                // At page 1 or below with an empty keyword, load-more is marked finished; past
                // page 1, or with a keyword, the current pageIndex and keyword are loaded.
                if ((activity.viewModel as AddWishListViewModel?)!!.pageIndex <= 1) {
                    if (StringUtils.isEmpty((activity.viewModel as AddWishListViewModel?)!!.keyword)) {
                        activity.adapter.loadMoreEnd()
                        return
                    }
                }
                (activity.viewModel as AddWishListViewModel?)!!.loadPage(
                    (activity.viewModel as AddWishListViewModel?)!!.pageIndex,
                    (activity.viewModel as AddWishListViewModel?)!!.keyword
                )
            }
        }

        /**
         * The card's goods id is sent to the view model, and `toPage` travels with the
         * callback.
         */
        override fun onDelete(goodsId: Int, toPage: Int, isRecommend: Boolean) {
            (activity.viewModel as AddWishListViewModel?)!!.addWishItem(
                goodsId,
                ActionHandler(
                    activity,
                    toPage
                )
            )
        }

        override fun onAction() {
            when (type) {
                // Put the full-width placeholder back in front when the list is empty or starts with a goods item
                5 -> if (activity.adapter.data
                        .isEmpty() || (activity.adapter.data[0] as ContentItemBean).primaryImage != null
                ) {
                    // Built the same way as the row WishRemoveTask inserts: ContentItemBean(1)
                    // holding a PlaceholderItem with span size 12.
                    val entity = ContentItemBean(1)
                    entity.info = PlaceholderItem()
                    entity.spanSize = 12
                    activity.adapter.addData(0, entity)
                }

                else -> activity.addEmptyPlaceholder()
            }
        }
    }
