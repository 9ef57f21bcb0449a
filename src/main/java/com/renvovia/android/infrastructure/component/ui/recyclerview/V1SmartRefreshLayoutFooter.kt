/*
 * Supplies a load-more footer for the refresh layout, built on InternalAbstract, with a footer
 * layout inflated into itself. getView returns the component, so the layout places this view
 * directly. Only the no-more-data flag changes its look, and finishing and state changes go
 * straight to the base.
 */
package com.renvovia.android.infrastructure.component.ui.recyclerview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.internal.InternalAbstract
import com.renvovia.android.infrastructure.component.ui.databinding.UiComponentCompatLoadFooterBinding
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout

class V1SmartRefreshLayoutFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : InternalAbstract(context, attrs, 0), RefreshFooter {

    override fun getView(): View = this

    /**
     * Last flag seen by setNoMoreData, so repeat calls with the same value do nothing.
     */
    private var highlighted = false
    private val binding = UiComponentCompatLoadFooterBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (highlighted != noMoreData) {
            highlighted = noMoreData
            // Only true paints the root red; a later false clears the flag but leaves the color.
            // Returning true reports the call as handled.
            if (noMoreData) {
                binding.root.setBackgroundColor(Color.RED)
            }
        }
        return true
    }

    /**
     * Delegates unchanged to the base implementation; onStateChanged does the same.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return super.onFinish(refreshLayout, success)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)
    }

}
