/*
 * Hides the banner guide when run. It acts only if the fragment is still added and its activity
 * exists and is not finishing. After hiding, it stores "detail_banner_guide" as true.
 */
package com.renvovia.details.upgrade.fragment

import android.widget.FrameLayout
import appcontext.AppContextProvider
import com.paytm.pgsdk.SpUtil

class BannerGuideHideTask(private val fragment: GoodsDetailFragment, private val guideContainer: FrameLayout) : Runnable {
    override fun run() {
        if (fragment.isAdded && fragment.activity != null && !fragment.activity!!.isFinishing) {
            fragment.hideGuide(guideContainer)
            SpUtil.putBoolean(
                AppContextProvider.getContext(),
                "detail_banner_guide",
                true
            )
        }
    }
}
