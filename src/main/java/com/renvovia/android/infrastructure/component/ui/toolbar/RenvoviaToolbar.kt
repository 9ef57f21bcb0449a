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
}
