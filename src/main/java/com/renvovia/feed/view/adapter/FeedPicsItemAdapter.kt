/*
 * Binds each look of the picture feed into a card and keeps its like row current. A full bind
 * sizes the picture to a fixed column width with a height taken from the image's aspect ratio,
 * loads it, fills in the formatted like count and the title, and gives the like row and the whole
 * card their click listeners, each holding this adapter, the item and the two like views. Partial
 * refreshes come through convertPayloads as Bundles that change only the count text or the like
 * icon, so the picture is not loaded again.
 */
package com.renvovia.feed.view.adapter

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import util.DensityUtils as ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.renvovia.business.bean.feed.Item
import com.renvovia.feed.R
import com.renvovia.theme.view.ThmGoodsImgCard
import format.NumberFormatter as LikeCountFormatter
import feedlisteners.CardClickListener
import feedlisteners.LikeClickListener
import kotlin.math.roundToInt

class FeedPicsItemAdapter(val dataList: ArrayList<Item>) :
    BaseQuickAdapter<Item, BaseViewHolder>(R.layout.pics_feed_item_layout, dataList) {


    override fun convert(holder: BaseViewHolder, t: Item?) {
        val imageView = holder.getView<ThmGoodsImgCard>(R.id.gic_pic)
        val llRoot = holder.getView<LinearLayout>(R.id.ll_like)
        val ivLike = holder.getView<ImageView>(R.id.iv_like)
        val tvLikeCount = holder.getView<TextView>(R.id.tv_count_like)
        val tvTitle = holder.getView<TextView>(R.id.tv_name)



        val w = t?.imageVO?.width
        val h = t?.imageVO?.height

        // Height over width: an 800 by 1200 image gives 1.5.
        val scale = h?.let { h.toFloat() / w!!.toFloat() }

        // Card takes half the screen width minus spacing; height follows the image's aspect ratio
        val params = imageView.layoutParams
        params.width = (ScreenUtils.getScreenWidth() / 2) - ScreenUtils.dp2px(mContext, 19) - ScreenUtils.dp2px(mContext, 8)
        // Wraps content when the scale above is null. A 486 px card at scale 1.5 becomes 729 px tall.
        params.height = scale?.let { (it * params.width).roundToInt() } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        imageView.layoutParams = params
        imageView.loadImage(t!!.imageVO?.imageKey, null)

        tvLikeCount.text = LikeCountFormatter.format(t.likeNum)
        tvTitle.text = t.title

        // An absent like state shows as not liked.
        ivLike.isSelected = t.isLike == true

        // Both listeners get the same count and icon views, so a like from the row or from the
        // card can update them in place.
        llRoot.setOnClickListener(LikeClickListener(this, t, tvLikeCount, ivLike))
        holder.itemView.setOnClickListener(CardClickListener(this, t, tvLikeCount, ivLike))
    }

    var likeListener: OnLikeListener? = null

    override fun convertPayloads(
        helper: BaseViewHolder,
        item: Item?,
        payloads: List<Any>
    ) {
        super.convertPayloads(helper, item, payloads)

        // With no payloads nothing changes here beyond what super did.
        if (payloads.isNullOrEmpty()) {
            return
        }
        for (payload in payloads) {
            // Every payload must be a Bundle; anything else makes this cast throw.
            val bundle = payload as Bundle
            // The two keys are checked independently, so one Bundle can update the count, the icon
            // or both.
            if (bundle.containsKey("key_payload_give_like_count")) {
                val likeCount = bundle.getInt("key_payload_give_like_count")
                val tvLikeCount = helper.getView<TextView>(R.id.tv_count_like)
                tvLikeCount.text = LikeCountFormatter.format(likeCount)
            }
            if (bundle.containsKey("key_payload_give_like_icon")) {
                val isLike = bundle.getBoolean("key_payload_give_like_icon", false)
                val ivLike = helper.getView<ImageView>(R.id.iv_like)
                ivLike.isSelected = isLike
            }
        }
    }

    fun setOnLikeListener(likeListener: OnLikeListener) {
        this.likeListener = likeListener
    }

    /** Told when a look's like row is tapped, with the row's like count and icon to update. */
    interface OnLikeListener {
        fun onLike(item: Item, tvLikeCount: TextView, ivLike: ImageView)
    }
}
