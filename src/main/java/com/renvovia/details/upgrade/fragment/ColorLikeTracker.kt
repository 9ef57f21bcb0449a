/*
 * Sends click tracking when a color is chosen on a liked goods item. The goods id fills both slots
 * of the event name.
 */
package com.renvovia.details.upgrade.fragment

import app.tracking.TrackingReporter
import com.renvovia.business.bean.goods.GoodsItemBean
import listener.ColorSelectListener
import util.StringUtils

class ColorLikeTracker : ColorSelectListener {

    override fun onColorSelect(goodsId: String, colorBean: GoodsItemBean.ColorBean, i: Int) {
        // The value records the color id, position i and color name, then "text" when the image
        // URL is empty or "img" otherwise, for example color:12:0:Red:img.
        TrackingReporter.trackClick(
            String.format("GOODS:%s:info:goods:%s:like", goodsId, goodsId),
            String.format(
                "color:%s:%s:%s:%s", colorBean.colorId, i, colorBean.colorName,
                if (StringUtils.isEmpty(colorBean.colorImageUrl)) "text" else "img"
            )
        )
    }

}
