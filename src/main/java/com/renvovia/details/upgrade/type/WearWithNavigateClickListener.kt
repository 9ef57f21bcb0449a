/*
 * Handles a tap on one goods item of a wear-with set. It passes a details path built from the
 * goods id and color id to s_2.navigateTo, then reports a click keyed by the set's
 * goodsCollocationId. Both branches do nothing when DeviceUtils.isRateLimitedOneSecond() returns
 * true.
 */
package com.renvovia.details.upgrade.type

import android.view.View
import com.google.common.reflect.s_2
import kotlin.jvm.internal.Ref
import app.tracking.TrackingReporter
import app.util2.DeviceUtils
import app.wear.WearWithDataBean
import app.wear.WearWithGoodsBean

class WearWithNavigateClickListener(val item: WearWithGoodsBean,val wearWithDataBean: Ref.ObjectRef<Any>,val variant: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // The variant only changes the tracking suffix: 0 sends goods:<id>:0 and every other value
        // sends goods:<id>:1, so goodsId 12 with variant 2 gives goods:12:1.
        when (variant) {
            0 -> {
                if (!DeviceUtils.isRateLimitedOneSecond()) {
                    s_2.navigateTo(v.context, "/details/${item.goodsId}?vid=${item.colorId}")
                    TrackingReporter.trackClick("DETAIL:wearWith:${(wearWithDataBean.element as WearWithDataBean).goodsCollocationId}","goods:${item.goodsId}:0")
                }
            }

            else -> {
                if (!DeviceUtils.isRateLimitedOneSecond()) {
                    s_2.navigateTo(v.context, "/details/${item.goodsId}?vid=${item.colorId}")
                    TrackingReporter.trackClick("DETAIL:wearWith:${(wearWithDataBean.element as WearWithDataBean).goodsCollocationId}","goods:${item.goodsId}:1")
                }
            }
        }
    }
}
