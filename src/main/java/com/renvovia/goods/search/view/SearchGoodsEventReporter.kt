/*
 * Reports goods-card clicks and color-swatch picks on the image search screen to TrackingReporter.
 * Every event name is built from the activity's log tag and the current picture id.
 */
package com.renvovia.goods.search.view

import listener.ClickListener
import listener.ColorSelectListener
import app.tracking.TrackingReporter
import util.StringUtils
import com.renvovia.business.bean.goods.GoodsItemBean

class SearchGoodsEventReporter(private val activity: SearchImageListActivity) : ClickListener, ColorSelectListener {

    /** A goods card's click; a liked card's event gets a ":like" suffix. */
    override fun onClick(goodsId: String?, style: Int, position: Int, isLike: Boolean) {
        // For style 2 at position 5 the label is goods:2:5. The goods id and the current time in
        // milliseconds are passed as separate arguments.
        TrackingReporter.trackCreate(
            "click",
            StringUtils.format(
                "${activity.logTag}:%s:goods%s",
                activity.responseBody?.pictureId,
                if (isLike) ":like" else ""
            ),
            StringUtils.format("goods:%d:%d", style, position),
            goodsId,
            StringUtils.getCurrentTimeStampMil(),
        )
    }

    override fun onColorSelect(goodsId: String, colorBean: GoodsItemBean.ColorBean, position: Int) {
        // For position 3 the label reads color:<id>:3:<name>:img. It ends in text instead when
        // StringUtils.isEmpty reports the color's image URL as empty.
        TrackingReporter.trackClick(
            StringUtils.format(
                "${activity.logTag}:%s:goods:%s",
                activity.responseBody?.pictureId,
                goodsId
            ),
            StringUtils.format(
                "color:%s:%s:%s:%s",
                colorBean.colorId,
                Integer.valueOf(position),
                colorBean.colorName,
                if (StringUtils.isEmpty(colorBean.colorImageUrl)) "text" else "img"
            )
        )
    }
}
