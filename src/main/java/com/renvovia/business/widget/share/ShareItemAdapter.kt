/*
 * Binds each share-channel row: an icon, a title, and exposure and show tracking for the goods
 * being shared. The icon comes from a drawable resource, or from the remote coverImage when icon
 * is 0. Tracking uses the pager that is current at bind time.
 */
package com.renvovia.business.widget.share

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.play.core.internal.EventBeans
import com.google.android.play.core.internal.ClickTracker
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.R
import com.renvovia.business.body.share.ShareDialogBean
import com.renvovia.business.util.ShareHelper
import image.ImageLoader
import app.tracking.TrackingReporter as BuryPointUtil

class ShareItemAdapter(data: MutableList<ShareDialogBean?>) : BaseQuickAdapter<ShareDialogBean,
        BaseViewHolder>(R.layout.business_share_item_new, data) {
    override fun convert(holder: BaseViewHolder, item: ShareDialogBean?) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        if (item?.icon == 0) {
            ImageLoader.getInstance().loadImage(ivIcon, item?.coverImage)
        } else {
            ivIcon.setImageResource(item?.icon!!)
        }
        tvName.text = item!!.title
        val itemView = holder.itemView
        val pager = PagerHolder.currentPager
        val eventName = "btn:share:popup"
        val sceneId = "goods:shareBtn:popup"
        val sceneId2 = "app-15ecfd94"
        // Both extend entries carry the same channel name, derived from the item's type, and
        // goodsId is stored as text.
        val trackerData = EventBeans.o(eventName, sceneId, sceneId2).apply {
            goodsId = item.goodsId.toString()
            extend = hashMapOf(
                "type" to ShareHelper.getChannelName(item.type),
                "shareChannel" to ShareHelper.getChannelName(item.type)
            )
        }
        ClickTracker.bindExposure(itemView, pager, trackerData, ExposeBeanConverterHelper.getConverter(), null)
        // This show report is sent on each bind, so a row that is bound again after scrolling or a
        // data refresh is reported again.
        BuryPointUtil.trackShow("GOODS:${item.goodsId}", "button:share:${
            ShareHelper.getChannelName(item.type)}")
    }
}
