/*
 * Runs after the view model finishes an add-from-wish-list request. It removes the card at the
 * stored index, regroups the remaining items into rows, redraws the whole list and posts a
 * wish-count event. When fewer than 6 items remain, it asks the view model to reload through an
 * AddWishListListener of type 5. Otherwise it inserts a full-width placeholder at the front if a
 * goods item leads. A tracking point is recorded last.
 */
package com.renvovia.goods.list.view

import callback.ActionCallback
import com.renvovia.basemodule.multiLayout.groupIntoRows
import com.renvovia.business.bean.eventBus.EventBusWishCount
import com.renvovia.business.bean.sku.SkuGroupBean
import com.renvovia.goods.list.adapter.AddWishListAdapter
import com.renvovia.goods.list.viewmodel.AddWishListViewModel
import app.item.ContentItemBean
import app.item.PlaceholderItem
import org.greenrobot.eventbus.EventBus
import app.tracking.TrackingReporter

    class WishRemoveTask(
        activity: AddWishListActivity,
        index: Int,
        goodsId: Int,
        skuGroupBean: SkuGroupBean
    ) :
        ActionCallback {
        @JvmField
        val activity: AddWishListActivity

        @JvmField
        val index: Int
        @JvmField
        val goodsId: Int
        @JvmField
        val skuGroupBean: SkuGroupBean

        init {
            this.activity = activity
            this.index = index
            this.goodsId = goodsId
            this.skuGroupBean = skuGroupBean
        }

        override fun onAction() {
            val data = activity.adapter.data
            // index must still be within the data list's range, or removeAt throws
            // IndexOutOfBoundsException.
            data.removeAt(index)
            val adapter: AddWishListAdapter<ContentItemBean> = activity.adapter
            groupIntoRows(data as List<ContentItemBean>)
            adapter.notifyDataSetChanged()
            EventBus.getDefault().post(EventBusWishCount())
            if (adapter.itemCount < 6) {
                (activity.viewModel as AddWishListViewModel?)!!.deleteWishItem(
                    (activity.viewModel as AddWishListViewModel?)!!.keyword,
                    (activity.viewModel as AddWishListViewModel?)!!.pageIndex,
                    AddWishListListener(activity, 5)
                )
            } else if ((adapter.data[0] as ContentItemBean).primaryImage != null) {
                val entity = ContentItemBean(1)
                entity.info = PlaceholderItem()
                entity.spanSize = 12
                adapter.addData(0, entity)
            }
            // For example, goods 7 with sku group 42 is reported as "GOODS:7:SKU:42".
            TrackingReporter.trackPoint(
                1,
                "addToBag",
                String.format(
                    "GOODS:%s:SKU:%s",
                    goodsId,
                    skuGroupBean.skuGroupId
                )
            )
        }
    }
