/*
 * Animates the home slot of the bottom navigation bar between two states: the home icon with the
 * home label, and the back image with the top label. Mode 0 slides the home icon and label up and
 * out while the back image and top label rise from below to rest at 0; any other mode cancels
 * running animations and reverses that swap. The FlaggedRunnable flag is true only for mode 1.
 * Both modes read the activity's binding and clear activity.pendingIconAnimation at the end,
 * whether or not anything moved.
 */
package com.renvovia.home.view

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import com.renvovia.databinding.NewBrandHomeActivityBinding

// Swaps the icons and labels of the home tab in the bottom bar.
class NavBarAnimator(
    private val activity: NewBrandHomeActivity,
    private val imageBack: ImageView,
    private val imageHome: ImageView,
    private val animDuration: Long,
    private val mode: Int
) : FlaggedRunnable(mode == 1) {
    override fun run() {
        when (mode) {
            0 -> {
                val viewBinding = activity.binding
                // Swaps only with a binding, while the back image is not yet visible and tab 1 is
                // selected; a repeat call after the back image is shown does not restart the swap.
                if (viewBinding != null && imageBack.visibility != View.VISIBLE &&
                    activity.selectedTab == 1
                ) {
                    // The home icon moves up by its own height, e.g. a 48 px icon ends at
                    // translationY -48, and ImageHideListener then sets it GONE.
                    imageHome.animate()
                        .translationY(-imageHome.height.toFloat())
                        .setDuration(animDuration)
                        .setListener(ImageHideListener(imageHome, 0))
                        .start()

                    val binding = activity.binding as NewBrandHomeActivityBinding
                    // The back image starts one homeImgWrapper height below its slot and is made
                    // visible before rising to 0, so it enters from below.
                    imageBack.translationY = binding.includeNavigationBottom.homeImgWrapper.height.toFloat()
                    imageBack.visibility = View.VISIBLE
                    val imgAnimator = imageBack.animate().translationY(0f).setDuration(animDuration)
                    imageBack.tag = imgAnimator
                    imgAnimator.start()

                    val txtBinding = activity.binding as NewBrandHomeActivityBinding
                    // The home label leaves upward by its own height in the same way, and
                    // TextHideListener sets it GONE at the end.
                    txtBinding.includeNavigationBottom.txtHome
                        .animate()
                        .translationY(-txtBinding.includeNavigationBottom.txtHome.height.toFloat())
                        .setDuration(animDuration)
                        .setListener(TextHideListener(txtBinding.includeNavigationBottom.txtHome, 0))
                        .start()

                    val topBinding = activity.binding as NewBrandHomeActivityBinding
                    // The top label is placed one homeTextWrapper height below and made visible
                    // before rising to 0, in step with the back image.
                    topBinding.includeNavigationBottom.txtTop.translationY =
                        topBinding.includeNavigationBottom.homeTextWrapper.height.toFloat()
                    topBinding.includeNavigationBottom.txtTop.visibility = View.VISIBLE
                    topBinding.includeNavigationBottom.txtTop.animate()
                        .translationY(0f)
                        .setDuration(animDuration)
                        .start()
                }
                // Cleared even when the guard skipped every animation.
                activity.pendingIconAnimation = null
            }
            else -> {
                val viewBinding = activity.binding
                if (viewBinding != null) {
                    val binding = activity.binding as NewBrandHomeActivityBinding
                    val txtHome = binding.includeNavigationBottom.txtHome
                    val txtTop = binding.includeNavigationBottom.txtTop

                    // All four view animations are cancelled first, so a half-finished mode 0 swap
                    // does not keep running under the reverse animations started below.
                    txtHome.animate().cancel()
                    txtTop.animate().cancel()
                    imageBack.animate().cancel()
                    imageHome.animate().cancel()

                    // Only when the back image is shown: back image slides down and hides, home
                    // image and home label come to rest at 0, top label slides down and hides.
                    if (imageBack.visibility == View.VISIBLE) {
                        // Explicit start and end values: the back image goes from 0 down by its
                        // own height, e.g. 0 to 48 for a 48 px image, and ImageHideListener hides
                        // it at the end.
                        val homeHideAnim = ObjectAnimator.ofFloat(
                            imageBack,
                            "translationY",
                            0f,
                            imageBack.height.toFloat()
                        )
                        homeHideAnim.duration = animDuration
                        homeHideAnim.addListener(ImageHideListener(imageBack, 1))
                        homeHideAnim.start()

                        // The home icon is made visible again; with a single value, ObjectAnimator
                        // reads the current translationY as the start, e.g. -48 after mode 0, and
                        // animates it to 0.
                        imageHome.visibility = View.VISIBLE
                        ObjectAnimator.ofFloat(imageHome, "translationY", 0f)
                            .setDuration(animDuration)
                            .start()

                        // The top label slides down by its own height from 0 and is set GONE by
                        // TextHideListener when done.
                        val topHideAnim = ObjectAnimator.ofFloat(txtTop, "translationY", 0f, txtTop.height.toFloat())
                        topHideAnim.duration = animDuration
                        topHideAnim.addListener(TextHideListener(txtTop, 1))
                        topHideAnim.start()

                        // The home label is made visible and returns from its current offset to 0,
                        // as the home icon does.
                        txtHome.visibility = View.VISIBLE
                        ObjectAnimator.ofFloat(txtHome, "translationY", 0f)
                            .setDuration(animDuration)
                            .start()
                    }
                }
                // Cleared even with no binding or a hidden back image, when nothing was animated.
                activity.pendingIconAnimation = null
            }
        }
    }
}
