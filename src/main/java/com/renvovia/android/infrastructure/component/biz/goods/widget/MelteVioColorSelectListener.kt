/*
 * Handles a tap on one color in a goods card's color list. It stores the chosen color on the goods
 * bean before the callback runs, so the callback reads the new selection. It then scrolls the list
 * so the choice sits near its start and sends a click event to the tracking client.
 */
package com.renvovia.android.infrastructure.component.biz.goods.widget

import androidx.recyclerview.widget.LinearLayoutManager
import com.renvovia.android.library.bee.NBClient
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.bean.goods.GoodsItemBean
import com.renvovia.library.bean.NbEventBean
import app.image.SkuClickListener as AppInfoListener

/**
 * @Title: MelteVioColorSelectListener
 */
class MelteVioColorSelectListener(
    val goodsItemBean: GoodsItemBean,
    val callback: (GoodsItemBean.ColorBean, Int) -> Unit,
    val colorView: MelteVioColorView
) : AppInfoListener {

    override fun onColorSelected(colorBean: GoodsItemBean.ColorBean, position: Int, isOnlyShowImg: Boolean) {
        goodsItemBean.setColorSelectBean(colorBean)
        goodsItemBean.isNeedSendTrack = false
        callback.invoke(colorBean, position)
        // The safe cast leaves this null for any other layout manager, and both scroll calls then
        // do nothing.
        val layoutManager = colorView.layoutManager as? LinearLayoutManager
        // 选中色彩时滚动颜色列表，使选中的颜色显示在偏移后的位置
        if (isOnlyShowImg) {
            // Image swatches start scrolling from position 3 and text ones from position 2, so
            // position 2 gives offset 0 for images but 1 for text. At position 5 either mode puts
            // item 4 at the start, keeping one neighbor in view.
            val offset = if (position > 2) {
                position - 1
            } else {
                0
            }
            layoutManager?.scrollToPositionWithOffset(offset, 0)
        } else {
            val offset = if (position > 1) {
                position - 1
            } else {
                0
            }
            layoutManager?.scrollToPositionWithOffset(offset, 0)
        }

        // The target type separates image from text swatches, and the recommend flag switches both
        // scene and code.
        NBClient.trackEvent(
            PagerHolder.defaultPager,
            NbEventBean(
                eventType = "click",
                startTime = System.currentTimeMillis(),
                targetType = "color:${if (isOnlyShowImg) "img" else "text"}",
                scene = if (goodsItemBean.isRecommend) "goods:list:like" else "goods:list",
                code = if (goodsItemBean.isRecommend) "app-4b17e425" else "app-2e5e21f6",
                goodsId = goodsItemBean.goodsId.toString(),
                index = position,
                bizId = colorBean.colorId
            )
        )

    }
}
