package com.renvovia.goods.category.view

import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.business.body.discover.ResourcesInfoResponseBody
import com.youth.banner.listener.OnPageChangeListener
import util.StringUtils

/**
 * Reports the exposure of each banner of the category page the first time it comes into view
 * (the first one is reported when the banners arrive); isSendTrack keeps it to once per banner.
 */
class BannerPageChangeListener(
    val fragment: CategoryFragmentOld,
    val list: List<ResourcesInfoResponseBody.ResourcesBean>,
) : OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        val resource = list.getOrNull(position) ?: return
        if (!resource.isSendTrack) {
            resource.isSendTrack = true
            NBConfigHolder.getInstance().trackShow(
                fragment.pager,
                StringUtils.format("CAT:%s:category_banner", resource.title),
                StringUtils.format("nicheId:%d", resource.nicheId)
            )
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
