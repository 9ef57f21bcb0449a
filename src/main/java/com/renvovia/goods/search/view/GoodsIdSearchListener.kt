/*
 * Turns clicks and color-swatch taps in a goods search list into tracking events. It reads the
 * current keyword from the activity that was passed in, so each event carries the keyword.
 */
package com.renvovia.goods.search.view

import com.renvovia.business.bean.goods.GoodsItemBean

import listener.ClickListener
import listener.ColorSelectListener
import app.tracking.TrackingReporter
import util.StringUtils

/**
 * 商品ID搜索列表监听器
 */
class GoodsIdSearchListener(private val activity: GoodsIdSearchActivity) : ClickListener, ColorSelectListener {

    /**
     * Reports the swatch id, list position and name, tagged "text" when the color image URL is
     * blank and "img" otherwise. For example, id 7 at position 2 named Red with no image gives
     * color:7:2:Red:text.
     */
    override fun onColorSelect(productId: String, clickedColor: GoodsItemBean.ColorBean, position: Int) {
        TrackingReporter.trackClick(
            StringUtils.format("SEARCH:%s:goods:%s", activity.keyword, productId),
            StringUtils.format(
                "color:%s:%s:%s:%s",
                clickedColor.colorId,
                position,
                clickedColor.colorName,
                if (StringUtils.isBlank(clickedColor.colorImageUrl)) "text" else "img"
            )
        )
    }

    /**
     * The like flag only changes the page label by appending :like. Style and position are
     * formatted as goods:style:position, and the event carries the goods id and a millisecond
     * timestamp.
     */
    override fun onClick(goodsId: String?, style: Int, position: Int, isLike: Boolean) {
        TrackingReporter.trackCreate(
            "click",
            StringUtils.format("SEARCH:%s:goods%s", activity.keyword, if (isLike) ":like" else ""),
            StringUtils.format("goods:%d:%d", style, position),
            goodsId,
            StringUtils.getCurrentTimeStampMil(),
        )
    }
}
