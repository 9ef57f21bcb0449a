package com.renvovia.android.infrastructure.component.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class RenvoviaToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val toolbar: IconToolbar = NewBrandToolbarView()
) :
    FrameLayout(context, attrs, defStyleAttr), IconToolbar by toolbar {

    /**
     * The cast requires the default NewBrandToolbarView; passing any other delegate throws
     * ClassCastException.
     */
    init {
        (toolbar as NewBrandToolbarView).attachTo(context, this)
    }

    /**
     * Follows the app bar above a page: its title shows only while the bar is fully collapsed,
     * when the page's own header title has scrolled away.
     */
    fun setCollapsed(collapsed: Boolean) {
        (toolbar as NewBrandToolbarView).mToolbarBinding.tvToolbarTitle.visibility =
            if (collapsed) VISIBLE else INVISIBLE
    }
}
