package com.renvovia.android.infrastructure.component.biz.goods.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.image.ContentView
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.bean.goods.GoodsItemBean
import com.renvovia.library.bean.NbEventBean
import util.StringUtils
import app.tracking.TrackingReporter

/**
 * One instance is cached on the card's view tag and rebound on reuse, which is why the fields are
 * mutable.
 */
class MelteVioViewPager2PageCallback(
    var dataBean: GoodsItemBean,
    var recyclerView: RecyclerView?,
    var colorAdapter: ContentView?
) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {

        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager?
        val adapter = colorAdapter
        // The color strip follows the page before the bounds check, so it scrolls even for a
        // position outside colorBeanList.
        if (adapter != null && layoutManager != null) {
            adapter.setSpanCount(position)
            recyclerView?.scrollToPosition(position)
        }

        // Out-of-range positions select no color and send no tracking. A null colorBeanList throws
        // here.
        if (position < 0 || dataBean.colorBeanList!!.size <= position) {
            return
        }

        dataBean.colorBeanList!![position].apply {
            dataBean.setColorSelectBean(this)

            // needSendTrack is cleared on every bind, so the selection caused by binding is not
            // tracked.
            if (dataBean.isNeedSendTrack) {
                TrackingReporter.trackShow(
                    StringUtils.format("GOODS:imageScroll:%s", this.colorId),
                    StringUtils.format("imageScroll:%s", dataBean.goodsId)
                )

                NBConfigHolder.getInstance().trackEvent(
                    PagerHolder.defaultPager,
                    NbEventBean(
                        "callback",
                        System.currentTimeMillis(),
                        null,
                        "img:scroll",
                        if (dataBean.isRecommend) "goods:list:like" else "goods:list",
                        null,
                        null,
                        null,
                        dataBean.goodsId.toString(),
                        dataBean.moduleIndex,
                        null,
                        colorId,
                        null,
                        if (dataBean.isRecommend) "app-686725c9" else "app-e21c4793"
                    )
                )
            }
            // Re-armed after each selection, so later swipes are tracked.
            dataBean.setNeedSendTrack(true)


        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
