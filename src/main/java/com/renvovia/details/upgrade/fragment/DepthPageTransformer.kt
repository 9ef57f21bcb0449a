/*
 * Pins incoming right-hand pages beneath the current one, so a swipe uncovers them instead of
 * sliding them in.
 */
package com.renvovia.details.upgrade.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * 右边的页面停留在原位,叠在当前页面下方
 */
class DepthPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        if (position <= 0f) { //当前及左边的页面
            page.translationX = 0f
            page.translationZ = 0f
        } else { //右边的页面
            // Offsetting by -width × position cancels the pager's own layout shift. At position
            // 0.5 the page moves half a width left and stays in place. The negative Z keeps it
            // below.
            page.translationX = -page.width * position
            page.translationZ = -position
        }
    }
}
