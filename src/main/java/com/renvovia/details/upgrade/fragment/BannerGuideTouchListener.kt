/*
 * Any touch on the banner guide container hides the guide and stores "detail_banner_guide" as
 * true. Unlike the delayed hide task, it does not check the fragment's state first.
 */
package com.renvovia.details.upgrade.fragment

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import appcontext.AppContextProvider
import com.paytm.pgsdk.SpUtil

class BannerGuideTouchListener(private val fragment: GoodsDetailFragment, private val guideContainer: FrameLayout) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        fragment.hideGuide(guideContainer)
        SpUtil.putBoolean(
            AppContextProvider.getContext(),
            "detail_banner_guide",
            true
        )
        // Returning true consumes every touch, so the view's own touch handling never runs.
        return true
    }
}
