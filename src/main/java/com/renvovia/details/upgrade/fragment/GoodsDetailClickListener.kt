/*
 * Handles taps that open goods-detail overlays: type 0 treats data as a WearWithDataBean and opens
 * the wear-with popup, and any other type treats data as the share item list and shows a
 * SharePopupView through XPopup. The share path runs only when DeviceUtils.isRateLimited(500) is
 * false, and it reports the share click before the popup is built.
 */
package com.renvovia.details.upgrade.fragment

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.renvovia.business.widget.share.SharePopupView
import app.util2.DeviceUtils
import app.tracking.TrackingReporter
import app.wear.WearWithDataBean

/**
 * Click listener for GoodsDetail Fragment: wear-with (type=0) or share (other types).
 */
class GoodsDetailClickListener(
    private val fragment: GoodsDetailFragment,
    private val data: Any?,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // Data of any other type, null included, makes this cast throw.
                val data = data as WearWithDataBean
                fragment.openWearWithPop(data)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val shareItems = data as List<Nothing>
                if (!DeviceUtils.isRateLimited(500)) {
                    TrackingReporter.trackClick("GOODS:${fragment.goodsId}", "button:share")
                    val context: Context = fragment.requireContext()
                    val popupView = SharePopupView(context, shareItems)
                    popupView.setFragment(DetailsAdapterCallback(fragment, 4))
                    XPopup.Builder(fragment.requireContext()).asCustom(popupView).show()
                }
            }
        }
    }
}
