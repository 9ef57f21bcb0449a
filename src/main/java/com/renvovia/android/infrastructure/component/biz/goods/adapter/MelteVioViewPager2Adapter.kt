/*
 * Provides the pages of a goods image pager, one per ColorBean, as either a still image or a video
 * with a cover. convert picks the layout by item type and loads the color image through
 * loadColorImage. For pages that are not recommendations, loadColorImage also reports the image
 * start to the pager. Each page is tagged with its position, so onClick can hand the matching
 * ColorBean to the registered callback.
 */
package com.renvovia.android.infrastructure.component.biz.goods.adapter

import android.view.View
import android.widget.ImageView
import app.goods.image.GoodsImageHelper
import app.image.GoodsImageListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.renvovia.android.infrastructure.component.biz.R
import com.renvovia.android.infrastructure.component.biz.goods.widget.GoodsCallbackHolder
import com.renvovia.android.infrastructure.component.ui.widget.UucVideoView
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.bean.goods.GoodsItemBean
import com.renvovia.business.bean.goods.GoodsItemBean.ColorBean
import com.renvovia.home.VideoPlayerManagerImpl
import com.renvovia.theme.ThemeDefaults
import imageload.ImageLoadListener
import app.player.PlayerManager

class MelteVioViewPager2Adapter(
    val pager: Pager,
    val goodsItem: GoodsItemBean,
    val goodsItems: MutableList<ColorBean>?,
    val videoPlayCallback: PlayerManager?,
): BaseMultiItemQuickAdapter<ColorBean, BaseViewHolder>(goodsItems), View.OnClickListener {
    var imageLoadRequestFactory: ImageLoadListener? = null

    // item click listener
    private var clickListener: GoodsCallbackHolder? = null

    /**
     * Type 0 is an image page and type 1 a video page. BaseMultiItemQuickAdapter takes each item's
     * type from the ColorBean as a MultiItemEntity.
     */
    init {
        addItemType(0, R.layout.biz_component_recommend_viewpage)
        addItemType(1, R.layout.biz_component_recommend_viewpage_video)
    }

    override fun convert(helper: BaseViewHolder, item: ColorBean) {
        val itemViewType = helper.itemViewType
        if (itemViewType == 1) {
            val viewPager2Video = helper.getView<View>(R.id.uvv_video) as UucVideoView
            // The cover is shown and filled with the color image. A video is bound only when the
            // item has a videoThumbUrl.
            viewPager2Video.coverView.visibility = View.VISIBLE
            loadColorImage(item, viewPager2Video.coverView)
            item.videoThumbUrl?.let {
                (videoPlayCallback as VideoPlayerManagerImpl?)?.bindVideo(viewPager2Video , it)
            }
        } else {
            val ivGoods = helper.getView<ImageView>(R.id.iv_goods)
            val defaultColors = ThemeDefaults
            // The placeholder is set first, so a recycled view does not show the previous page's
            // image while the new one loads.
            ivGoods.setImageDrawable(ThemeDefaults.placeholder())
            loadColorImage(item, ivGoods)
        }
        helper.itemView.tag = helper.adapterPosition
        helper.itemView.setOnClickListener(this)
    }

    /**
     * Reports to the pager only when goodsItem is not a recommendation and the URL is non-null.
     * The first value of the size pair is reported and the second is the load size. The listener
     * receives the view, this adapter, the URL and the pair.
     */
    fun loadColorImage(item: ColorBean, targetView: ImageView) {
        val imageUrl = item.colorGoodsImageUrl
        val sizePair = GoodsImageHelper.thumbSizeOf(item)
        if(!goodsItem.isRecommend && imageUrl != null){
            pager.reportImageStart(sizePair.first, imageUrl)
        }
        GoodsImageHelper.loadImage(item.colorGoodsImageUrl,sizePair.second,targetView, GoodsImageListener(
            targetView, this, imageUrl, sizePair
        ))
    }

    /**
     * Does nothing until setOnClickListener has supplied a holder; otherwise passes the tagged
     * position's ColorBean and that position to the callback.
     */
    override fun onClick(view: View?) {
        val position = view?.tag
        if (position != null && position is Int) {
            if (clickListener != null) {
                (clickListener as GoodsCallbackHolder).callback.invoke(data[position] as ColorBean, position)
            }
        }
    }

    fun setOnClickListener(listener: GoodsCallbackHolder?){
        clickListener = listener
    }
}
