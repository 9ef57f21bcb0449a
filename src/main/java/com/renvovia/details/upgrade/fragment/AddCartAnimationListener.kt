/*
 * Plays the add-to-cart animation on the goods detail page. While it runs, the animated view is
 * visible. When it ends, the view is hidden and the title-bar cart badge is set from count. The
 * listener then animates the cart icon and posts a cart-count event and a cart-refresh event (with
 * false) on the default EventBus. Last, it resets the title area and scrolls the grid.
 */
package com.renvovia.details.upgrade.fragment

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import com.renvovia.business.bean.eventBus.EventBusCartCount
import com.renvovia.business.bean.eventBus.EventBusShoppingCartRefresh
import animutil.DimenUtils
import org.greenrobot.eventbus.EventBus

class AddCartAnimationListener(private val fragment: GoodsDetailFragment, private val count: Int) : Animation.AnimationListener {
    private val resetTitleStyle = true

    override fun onAnimationStart(animation: Animation) {
        fragment.binding.detailsAddCartAnim.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {
        with(fragment) {
            binding.detailsAddCartAnim.visibility = View.GONE
            // The badge shows only for a positive count. Zero or a negative count hides it.
            if (count > 0) {
                binding.goodsTitleView.detailsRightText.visibility = View.VISIBLE
                binding.goodsTitleView.detailsRightText.text = com.google.android.play.core.appupdate.JumpHelpers.badgeCount(count)
            } else {
                binding.goodsTitleView.detailsRightText.visibility =
                    View.GONE
            }
            binding.goodsTitleView.detailsRightIcon.startAnimation(DimenUtils.createIconAnimation())
            EventBus.getDefault().post(EventBusCartCount())
            EventBus.getDefault().post(EventBusShoppingCartRefresh(false))
            // resetTitleStyle is a constant true, so this block runs at the end of every
            // animation.
            if (resetTitleStyle) {
                binding.detailsStatusBar.setBackgroundColor(Color.WHITE)
                binding.goodsTitleView.setBackgroundColor(Color.WHITE)
                binding.goodsTitleView.binding.detailsSearchEntrance.visibility = View.VISIBLE
                // The scroll targets the entry after the cached index, so index 3 scrolls to
                // position 4. The title view's height is used as the offset, so the item lands
                // just below the title bar.
                gridLayoutManager.scrollToPositionWithOffset(
                    fragment.detailsDataCache.index + 1, binding.goodsTitleView.height
                )
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
