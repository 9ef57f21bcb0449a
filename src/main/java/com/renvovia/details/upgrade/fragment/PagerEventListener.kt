/*
 * Times a page event for GoodsDetailFragment (type 0) or GoodsImageZoomActivity (any other type),
 * casting target to match. On detach, it stamps the event's startTime. On attach, it stamps
 * endTime and sends the event through NBConfigHolder.trackEvent. Each report therefore spans from
 * the last detach to the next attach.
 */
package com.renvovia.details.upgrade.fragment

import com.renvovia.android.library.bee.page.Pager
import com.renvovia.android.library.bee.page.PagerListener
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.details.zoom.activity.GoodsImageZoomActivity

class PagerEventListener(private val target: Any, private val type: Int) :PagerListener{

    override fun onPagerAttached(pager: Pager) {
        when(type){
            0 ->{
                // A target of another class throws ClassCastException here. When lastEvent is
                // null, nothing is tracked.
                val fragment = target as GoodsDetailFragment
                val bean = fragment.lastEvent
                if (bean != null) {
                    bean.endTime = System.currentTimeMillis()
                    NBConfigHolder.getInstance().trackEvent(pager, bean)
                }
            }
            else -> {
                // This branch mirrors type 0 but reads pageEvent from the zoom activity.
                val activity = target as GoodsImageZoomActivity
                val bean = activity.pageEvent
                if (bean != null) {
                    bean.endTime = System.currentTimeMillis()
                    NBConfigHolder.getInstance().trackEvent(pager, bean)
                }
            }
        }
    }

    override fun onPagerDetached(pager: Pager) {
        when(type){
            0 ->{
                val fragment = target as GoodsDetailFragment
                fragment.lastEvent?.startTime = System.currentTimeMillis()
            }
            else -> {
                val activity = target as GoodsImageZoomActivity
                activity.pageEvent?.startTime = System.currentTimeMillis()
            }
        }
    }
}
