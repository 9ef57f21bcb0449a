/*
 * Binds each feed-detail post into a row with a horizontally paged picture carousel, a page
 * progress bar, like and share counts, a title and a horizontal goods strip. On every bind,
 * convert builds a new FeedDetailsPicsAdapter and a new FeedDetailsGoodsAdapter over new lists. It
 * fills those lists from the item's non-null entries, sizes the carousel from the first picture's
 * dimensions, and then notifies. The public setters fill the listener fields, and the click
 * wrappers are handed this adapter. Each picture's banner exposure is reported through
 * bannerShowListener, using a flag kept on the picture object.
 */
package com.renvovia.feed.view.adapter

import util.DensityUtils
import util.ListUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.renvovia.business.bean.feed.FeedDetailsListRespBody.FeedDetailsListRespBodyItem
import com.renvovia.business.bean.feed.FeedDetailsListRespBody.FeedDetailsListRespBodyItem.ImageVO
import com.renvovia.feed.R
import format.NumberFormatter
import listener.AddToCartBridgeListener
import listener.GoodsCardBridgeListener
import listener.LikeClickListener
import listener.ShareClickListener
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class FeedDetailsAdapter(dataList: ArrayList<FeedDetailsListRespBodyItem>) :
    BaseQuickAdapter<FeedDetailsListRespBodyItem, BaseViewHolder>(R.layout.feed_details_item, dataList) {

    interface LikeListener {
        fun onLikeClick(
            feedDetailsListRespBodyItem: FeedDetailsListRespBodyItem,
            tvLikeCount: TextView,
            ivLike: ImageView
        )
    }

    interface ShareListener {
        fun onShareClick(
            position: Int,
            respBodyItem: FeedDetailsListRespBodyItem,
            tvShareCount: TextView
        )
    }

    /**
     * Receives a banner key of the form banner:<id>:<page index> and a click key
     * DETAILS:<id>:banner, both built in convert.
     */
    interface BannerShowListener {
        fun onBannerShow(bannerClickInfo: String, clickInfo: String)
    }

    /**
     * Holds what setOnAddGoodsToCartButtonClickListener stores. convert hands this adapter, not
     * this value, to AddToCartBridgeListener for the goods strip.
     */
    var addToCartListener: FeedDetailsGoodsAdapter.AddToCartListener? = null
    var melteVioListener: FeedDetailsGoodsAdapter.MelteVioClickListener? = null
    var likeListener: LikeListener? = null
    var shareListener: ShareListener? = null
    var bannerShowListener: BannerShowListener? = null

    /**
     * Runs for every bind, possibly on a recycled holder. A null item leaves both lists empty,
     * passes null counts to NumberFormatter and hides the progress bar.
     */
    override fun convert(holder: BaseViewHolder, item: FeedDetailsListRespBodyItem?) {
        val vpPics = holder.getView<ViewPager2>(R.id.vpPics)
        val pbPics = holder.getView<ProgressBar>(R.id.pbPics)
        val llLike = holder.getView<LinearLayout>(R.id.llLike)
        val ivLike = holder.getView<ImageView>(R.id.ivLike)
        val tvLikeCount = holder.getView<TextView>(R.id.tvLikeCount)
        val llShare = holder.getView<LinearLayout>(R.id.llShare)
        val tvShareCount = holder.getView<TextView>(R.id.tvShareCount)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val rvGoods = holder.getView<RecyclerView>(R.id.rvGoods)

        val picsList = ArrayList<ImageVO>()
        val goodsList = ArrayList<FeedDetailsListRespBodyItem.GoodsItemVO>()
        // Because the adapters are new on each bind, no picture or goods state survives recycling
        // except what is stored on the item's own objects.
        val picsAdapter = FeedDetailsPicsAdapter(mContext, picsList)
        val goodsAdapter = FeedDetailsGoodsAdapter(mContext, goodsList)
        vpPics.adapter = picsAdapter

        rvGoods.adapter = goodsAdapter
        rvGoods.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        item?.imageVOList?.run {
            val filterList = this.filterNotNull()
            picsList.clear()
            picsList.addAll(filterList)

            // Only the first picture's size drives the carousel height. A missing, zero or
            // negative width or height leaves the current layout params unchanged.
            val width = filterList.getOrNull(0)?.width
            val height = filterList.getOrNull(0)?.height
            if (width != null && width > 0 && height != null && height > 0) {
                // The height-to-width ratio is clamped to the range 0.42777777 to 1.2277777.
                // Example: 1000x300 gives 0.3, which is raised to 0.42777777; 1000x2000 gives 2.0,
                // which is lowered to 1.2277777.
                var scale = height.toFloat() / width
                if (scale < 0.42777777f) {
                    scale = max(scale, 0.42777777f)
                    // 达到最小比例，尽量按比例填充。
                } else if (scale > 1.2277777f) {
                    scale = min(scale, 1.2277777f)
                    // 达到最大比例，尽量按比例填充。
                }

                // 通过图片大小，判断是否向center对齐
                // 如果小于154dp，则设置为ImageView.ScaleType.CENTER_INSIDE，且宽设置为全屏，高设置为固定154dp；
                if (width < DensityUtils.dp(mContext, 154)
                    && height < DensityUtils.dp(
                        mContext, 154
                    )
                ) {
                    (vpPics.adapter as FeedDetailsPicsAdapter).insideScale = true
                    // When both raw sizes are under 154dp, the carousel spans the screen at a
                    // fixed 154dp height, and the pictures adapter is switched to CENTER_INSIDE
                    // before the notify below.
                    val layoutParams = vpPics.layoutParams
                    layoutParams.width = DensityUtils.screenWidth()
                    layoutParams.height = DensityUtils.dp(mContext, 154)
                    vpPics.layoutParams = layoutParams
                } else {
                    (vpPics.adapter as FeedDetailsPicsAdapter).insideScale = false
                    val layoutParams = vpPics.layoutParams
                    layoutParams.width = DensityUtils.screenWidth()
                    // Example: on a screen 1080 px wide with the clamped ratio 0.42777777, the
                    // height is round(462.0) = 462 px.
                    layoutParams.height =
                        (layoutParams.width * scale).roundToInt()
                    vpPics.layoutParams = layoutParams
                }
            }
            // Notifies the newly attached adapter, so its pages bind with the filled list and the
            // insideScale chosen above.
            vpPics.adapter?.notifyItemRangeChanged(0, picsList.size)
        }

        item?.newGoodsItemVOS?.run {
            val filterList = this.filterNotNull()
            val layoutParams = rvGoods.layoutParams as ConstraintLayout.LayoutParams
            // With more than one good there is no end margin. With one good, or none left after
            // filtering, the end margin is 20dp.
            if (filterList.size > 1) {
                // 不居中，手动使用边距
                layoutParams.marginEnd = DensityUtils.dp(mContext, 0)

            } else {
                // 居中展示
                layoutParams.marginEnd = DensityUtils.dp(mContext, 20)
            }
            rvGoods.layoutParams = layoutParams
            goodsList.clear()
            goodsList.addAll(filterList)
            rvGoods.adapter?.notifyItemRangeChanged(0, goodsList.size)
        }

        // 赋值
        tvLikeCount.text = NumberFormatter.format(item?.likeNum)
        tvShareCount.text = NumberFormatter.format(item?.shareNum)
        tvTitle.text = item?.title
        // A null item or a null isLike shows the unselected like state.
        val like = item?.isLike ?: false
        ivLike.isSelected = like
        // Like and share wrappers are rebuilt on every bind, so they hold this holder's current
        // item and views.
        llLike.setOnClickListener(LikeClickListener(this, holder, item, tvLikeCount, ivLike))
        llShare.setOnClickListener(ShareClickListener(this, item, tvShareCount))
        // 赋值-------------------------------

        // 设置商品列表的购物车点击事件回调
        (rvGoods.adapter as FeedDetailsGoodsAdapter?)?.apply {
            // The bridge wrappers receive this outer adapter itself, so they are installed whether
            // or not its setters have been called yet.
            this.setOnAddGoodsToCartButtonClickListener(AddToCartBridgeListener(this@FeedDetailsAdapter))
            // 商品内容点击事件回调
            this.setOnMelteVioClickListener(GoodsCardBridgeListener(this@FeedDetailsAdapter))
        }

        // 处理切换图片的显示
        if (!ListUtils.isEmpty(item?.imageVOList)) {
            // A single picture hides the bar. Otherwise max is the raw imageVOList size, which
            // counts null entries that picsList filtered out.
            val isSinglePic = item?.run { this.imageVOList?.size == 1 } ?: false
            if (!isSinglePic) {
                pbPics.visibility = View.VISIBLE
                pbPics.max = item?.imageVOList!!.size
            } else {
                pbPics.visibility = View.GONE
            }
        } else {
            pbPics.visibility = View.GONE
        }

        // 首张图片在加载该Item时就进行发送埋点
        if (!ListUtils.isEmpty(picsList) && !picsList[0].isSendTrack) {
            // The first page is reported during the bind itself. picsList holds the same ImageVO
            // references as the item, so the isSendTrack flag persists, and rebinding the same
            // item does not report it again.
            picsList[0].isSendTrack = true
            bannerShowListener?.onBannerShow(
                "banner:${item?.id.toString()}:0",
                "DETAILS:${item?.id}:banner"
            )
        }

        // 处理切换图片的滑动事件，进行pb更新
        (vpPics.getTag(R.id.vpPics) as? ViewPager2.OnPageChangeCallback)?.let { vpPics.unregisterOnPageChangeCallback(it) }
        // The previous callback is kept in the view tag under R.id.vpPics and removed first.
        // Without that, a recycled holder would keep callbacks from earlier items, which would
        // move this bar and report banners with stale ids.
        vpPics.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions start at 0, so page 0 shows progress 1 of max.
                pbPics.progress = position + 1
                // 进行发送埋点
                if (picsList.size > position && !picsList[position].isSendTrack) {
                    // The size check above skips positions beyond the filtered list.
                    picsList[position].isSendTrack = true
                    bannerShowListener?.onBannerShow(
                        "banner:${item?.id.toString()}:${position}",
                        "DETAILS:${item?.id.toString()}:banner"
                    )
                }
            }
        }.also { vpPics.setTag(R.id.vpPics, it) })
    }

    /**
     * Each setter only stores its listener in the matching public field, replacing any earlier
     * one.
     */
    fun setOnAddGoodsToCartButtonClickListener(listener: FeedDetailsGoodsAdapter.AddToCartListener) {
        this.addToCartListener = listener
    }

    fun setOnLikeListener(listener: LikeListener) {
        this.likeListener = listener
    }

    fun setOnShareListener(listener: ShareListener) {
        this.shareListener = listener
    }

    fun setOnBannerShowListener(listener: BannerShowListener) {
        this.bannerShowListener = listener
    }

    /**
     * 设置商品点击事件
     */
    fun setOnMelteVioClickListener(listener: FeedDetailsGoodsAdapter.MelteVioClickListener) {
        this.melteVioListener = listener
    }
}
