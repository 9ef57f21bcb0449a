/*
 * Hosts the home toolbar layout in a FrameLayout. The binding is inflated lazily on first access,
 * and the constructor adds its root at full width and 44dp height.
 */
package com.renvovia.android.infrastructure.component.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.ui.databinding.UiComponentRenvoviaHomeToolbarBinding

class RenvoviaHomeToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The root is inflated with attachToParent false, so addToolbarView can set the layout params
     * itself. The lazy delegate creates the binding once and shares it with every later access.
     */
    private val toolbarBindingLazy = lazy {
        UiComponentRenvoviaHomeToolbarBinding.inflate(LayoutInflater.from(context), this, false)
    }

    val mToolbarBinding by toolbarBindingLazy

    init {
        addToolbarView(context)
    }


    /**
     * This runs from init. A second call would pass the same root to addView again, and
     * ViewGroup.addView throws because that view already has a parent.
     */
    fun addToolbarView(context: Context) {
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            AppHelpers.dpToPx(context, 44)
        )
        addView(mToolbarBinding.root, layoutParams)
    }
}
