/*
 * Runs one-time layout fixes for different screens, chosen by the integer type: 0 slides a gesture
 * view into place, 1 triggers an exposure check, 2 sizes the home header and binds a
 * ScrollFadeAnim, and any other value pushes the me screen's content below its toolbar. Each
 * branch casts target to the class it expects, so a type that doesn't match target's class throws
 * ClassCastException. Branches 0 to 2 detach from v before working. The last branch detaches from
 * the toolbar, and only when a binding exists.
 */
package com.renvovia.android.infrastructure.component.ui.widget

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.renvovia.android.library.bee.expose.ExposeTracker
import com.renvovia.home.NewBrandHomeFragment
import com.renvovia.home.databinding.FragmentNewHomeBinding
import com.renvovia.me.BrandMeFragment
import com.renvovia.me.databinding.FragmentBrandMeBinding
import ui.anim.ScrollFadeAnim

class LayoutChangeHandler(
    private val target: Any,
    private val type: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (type) {
            0 -> {
                // 移除监听器避免重复调用
                v?.removeOnLayoutChangeListener(this)

                val chatEntryFragment: UucGestureView = target as UucGestureView
                // Starting exactly one height above the resting spot hides the view (e.g. height
                // 120 gives -120), and the 800 ms animation then brings it back to 0.
                chatEntryFragment.translationY =
                    -chatEntryFragment.height.toFloat()

                chatEntryFragment.animate()
                    .translationY(0f)
                    .setDuration(800)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .start()
            }

            1 -> {
                v?.removeOnLayoutChangeListener(this)
                val brandHomeFragment: ExposeTracker = target as ExposeTracker


                // Defers checkExposure until v has been laid out.
                brandHomeFragment.checkExposure()
            }

            2 -> {
                v?.removeOnLayoutChangeListener(this)
                val newBrandHomeFragment: NewBrandHomeFragment = target as NewBrandHomeFragment
                // Drops the listener kept in searchEntrance's tag, so it no longer fires on later
                // layouts of the search entrance.
                val listener =
                    (newBrandHomeFragment.binding as FragmentNewHomeBinding).searchEntrance.tag as View.OnLayoutChangeListener?
                (newBrandHomeFragment.binding as FragmentNewHomeBinding).searchEntrance.removeOnLayoutChangeListener(listener)
                val layoutParams = (newBrandHomeFragment.binding as FragmentNewHomeBinding).hackHeader.layoutParams
                // The header covers v plus the status bar, e.g. 150 + 72 = 222 px; v!! throws if
                // the callback gets no view. Editing layoutParams alone does not remeasure, so
                // requestLayout follows.
                layoutParams.height =
                    v!!.height + (newBrandHomeFragment.binding as FragmentNewHomeBinding).statusBar.height
                (newBrandHomeFragment.binding as FragmentNewHomeBinding).hackHeader.requestLayout()


                val listOf = listOf(
                    (newBrandHomeFragment.binding as FragmentNewHomeBinding).searchEntrance,
                    (newBrandHomeFragment.binding as FragmentNewHomeBinding).statusBar
                )

                // Built with the recycler view, the combined search entrance and status bar height
                // (e.g. 150 + 72 = 222 px) and those two views, then bound to contentParent.
                ScrollFadeAnim(
                    (newBrandHomeFragment.binding as FragmentNewHomeBinding).recyclerView,
                    (newBrandHomeFragment.binding as FragmentNewHomeBinding).searchEntrance.height + (newBrandHomeFragment.binding as FragmentNewHomeBinding).statusBar.height,
                    listOf
                ).bind((newBrandHomeFragment.binding as FragmentNewHomeBinding).contentParent)

            }

            else -> {


                val meFragment: BrandMeFragment = target as BrandMeFragment

                // With no binding nothing happens and this listener stays attached, so it runs
                // again on the next layout.
                if (meFragment.binding != null) {
                    (meFragment.binding as FragmentBrandMeBinding?)?.toolBar?.removeOnLayoutChangeListener(this)

                    // The scrollView's top padding becomes toolbar plus status bar height, so
                    // content starts under both. The header inset divides that by scaledDensity
                    // and adds 0.5 before truncating to round to nearest. context!! throws if the
                    // fragment is detached.
                    val height = (meFragment.binding as FragmentBrandMeBinding?)?.toolBar?.height
                    val statusHeight = (meFragment.binding as FragmentBrandMeBinding?)?.statusBar?.height

                    // Throws if toolBar or statusBar is missing. At 240 px and scaledDensity 3,
                    // the header inset below is 80 dp.
                    val layoutHeight = height!! + statusHeight!!

                    (meFragment.binding as FragmentBrandMeBinding?)?.scrollView?.setPadding(0, layoutHeight, 0, 0)

                    (meFragment.binding as FragmentBrandMeBinding?)?.srlRecommendation?.setHeaderInsetStart(
                        (layoutHeight / meFragment.context!!.resources.displayMetrics.scaledDensity + 0.5f).toInt()
                            .toFloat()
                    )
                }


            }


        }

    }
}
