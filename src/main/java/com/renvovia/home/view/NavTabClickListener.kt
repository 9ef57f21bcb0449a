/*
 * Handles clicks on the bottom navigation tabs, where the listener index maps to a tab number for
 * activity.showTab: 0 to 1, 1 to 2, 2 to 3, 3 to 4, and any other index to 4. Switching to another
 * tab vibrates, shows it and, for indexes 0 to 3, reports a subnav click with the activity's
 * pager. Tapping home while it is already selected instead scrolls or refreshes the home content
 * through the listener stored under "home" in cartListeners.
 */
package com.renvovia.home.view

import android.view.View
import appcontext.AppContextProvider
import com.renvovia.home.HomeRefreshListener
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.databinding.NewBrandHomeActivityBinding
import app.ui.anim.VibrationUtil

// Click handling for the bottom navigation tabs.
class NavTabClickListener(
    private val activity: NewBrandHomeActivity,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                // Switching to home: a value under "home" in tabBadgeValues above half the screen
                // height shows the top icon animation; on a 2000 px tall screen 1200 passes and
                // 800 does not, and a missing value counts as 0.
                if (activity.selectedTab != 1) {
                    VibrationUtil.vibrateShot()
                    activity.showTab(1, true)
                    NBConfigHolder.getInstance().trackSubnavClick(activity.pager, "button:home")
                    val homeScrollY = (activity.tabBadgeValues["home"] as Int?) ?: 0
                    if (homeScrollY > AppContextProvider.getContext().resources.displayMetrics.heightPixels / 2) {
                        activity.showTopIconAnimation(100L)
                    }
                } else {
                    // Home already selected: a visible imgTop makes the tap scroll to top and call
                    // showHomeIconAnimation; otherwise a visible imgHome makes it scroll to top
                    // and refresh; with both hidden the tap does nothing.
                    val viewBinding = activity.binding as NewBrandHomeActivityBinding
                    val alreadyScrolled = viewBinding.includeNavigationBottom.imgTop.visibility == View.VISIBLE
                    if (alreadyScrolled) {
                        // The nullable cast and safe call skip scrolling when no listener is
                        // stored under "home", while showHomeIconAnimation is still called.
                        val homeRefreshListener = activity.cartListeners["home"] as HomeRefreshListener?
                        homeRefreshListener?.scrollToTop()
                        activity.showHomeIconAnimation(100L)
                    } else {
                        val currentBinding = activity.binding as NewBrandHomeActivityBinding
                        val alreadyHome = currentBinding.includeNavigationBottom.imgHome.visibility == View.VISIBLE
                        if (alreadyHome) {
                            (activity.cartListeners["home"] as HomeRefreshListener?)?.scrollToTop()
                            (activity.cartListeners["home"] as HomeRefreshListener?)?.onRefresh()
                            activity.showHomeIconAnimation(100L)
                        }
                    }
                }
            }
            1 -> {
                if (activity.selectedTab != 2) {
                    VibrationUtil.vibrateShot()
                    activity.showTab(2, true)
                    NBConfigHolder.getInstance().trackSubnavClick(activity.pager, "button:category")
                }
                // Called on every tap of this tab, whether or not it was already selected; tabs 3
                // and 4 do the same.
                activity.showHomeIconAnimation(100L)
            }
            2 -> {
                if (activity.selectedTab != 3) {
                    VibrationUtil.vibrateShot()
                    activity.showTab(3, true)
                    NBConfigHolder.getInstance().trackSubnavClick(activity.pager, "button:bag")
                }
                activity.showHomeIconAnimation(100L)
            }
            3 -> {
                if (activity.selectedTab != 4) {
                    VibrationUtil.vibrateShot()
                    activity.showTab(4, true)
                    NBConfigHolder.getInstance().trackSubnavClick(activity.pager, "button:me")
                }
                activity.showHomeIconAnimation(100L)
            }
            else -> {
                // Reached by index 4, which RedPointConsumer passes; it shows tab 4 with no
                // tracking call and no showHomeIconAnimation, unlike index 3.
                if (activity.selectedTab != 4) {
                    VibrationUtil.vibrateShot()
                    activity.showTab(4, true)
                }
            }
        }
    }
}
