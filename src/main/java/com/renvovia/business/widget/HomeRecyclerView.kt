/*
 * On attach, walks up the ancestors to the first HomeCoordinatorLayout, tagging the page view
 * holding this list inside a ViewPager or ViewPager2, and hands that layout the pagers met on the
 * way, or null. Each level overwrites them, so the outermost pager below the layout wins; with no
 * such layout nothing is handed over.
 */
package com.renvovia.business.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.stone.persistent.library.HomeCoordinatorLayout
import com.renvovia.business.R

class HomeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        var parent: View? = parent as? View
        var view: View = this
        var vp: ViewPager? = null
        var vp2: ViewPager2? = null
        while (parent != null) {
            // Matched by class name; here view is the page, the direct child of ViewPager2's inner
            // list.
            if (parent.javaClass.canonicalName == "androidx.viewpager2.widget.ViewPager2.RecyclerViewImpl") {
                view.setTag(R.id.tag_saved_child_recycler_view, this)
            } else if (parent is ViewPager) {
                // A list that is itself the ViewPager's page is left untagged.
                if (view != this) {
                    view.setTag(R.id.tag_saved_child_recycler_view, this)
                }
                vp = parent
            } else if (parent is ViewPager2) {
                vp2 = parent
            } else if (parent is HomeCoordinatorLayout) {
                parent.setInnerViewPager(vp)
                parent.setInnerViewPager2(vp2)
                // Stops here, so pagers above the coordinator are never recorded.
                return
            }
            view = parent
            parent = parent.parent as? View
        }
    }

}
