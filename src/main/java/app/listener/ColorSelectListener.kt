package app.listener

import app.tracking.TrackingReporter
import com.renvovia.business.bean.goods.GoodsItemBean
import util.StringUtils

/**
 * The home recommend cards' colour picks, tracked as clicks of the recommend module (the same
 * "HOME:Clothing:recommend:552" the cards' own clicks report): the goods, and the colour's id,
 * position, name and whether it shows an image or text.
 */
class ColorSelectListener : listener.ColorSelectListener {

    override fun onColorSelect(goodsId: String, colorBean: GoodsItemBean.ColorBean, position: Int) {
        TrackingReporter.trackClick(
            StringUtils.format("HOME:Clothing:recommend:%d:goods:%s", 552, goodsId),
            StringUtils.format(
                "color:%s:%s:%s:%s",
                colorBean.colorId,
                position,
                colorBean.colorName,
                if (StringUtils.isEmpty(colorBean.colorImageUrl)) "text" else "img"
            )
        )
    }
}
