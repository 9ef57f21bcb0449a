/*
 * Puts a search toolbar in a FrameLayout and forwards every SearchToolbar call to the injected
 * toolbar.
 */
package com.renvovia.android.infrastructure.component.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class RenvoviaSearchToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val toolbar: SearchToolbar = SearchToolbarImpl()
) : FrameLayout(context, attrs, defStyleAttr), SearchToolbar by toolbar {

    /**
     * This cast requires the toolbar to be a SearchToolbarImpl; any other implementation throws
     * ClassCastException here.
     */
    init {
        (toolbar as SearchToolbarImpl).initView(context, this)
    }
}
