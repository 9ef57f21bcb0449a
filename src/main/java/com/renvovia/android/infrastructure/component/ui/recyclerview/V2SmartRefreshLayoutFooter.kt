/*
 * Works as the InternalAbstract-based footer does, but on SimpleComponent: it returns itself as
 * the view, inflates the footer layout into itself and leaves finishing and state handling to the
 * base.
 */
package com.renvovia.android.infrastructure.component.ui.recyclerview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.renvovia.android.infrastructure.component.ui.databinding.UiComponentCompatLoadFooterBinding
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout

class V2SmartRefreshLayoutFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SimpleComponent(context, attrs, 0), RefreshFooter {

    override fun getView(): View = this

    /**
     * Remembers the last flag passed to setNoMoreData.
     */
    private var highlighted = false
    private val binding = UiComponentCompatLoadFooterBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setNoMoreData(canLoadMore: Boolean): Boolean {
        if (highlighted != canLoadMore) {
            highlighted = canLoadMore
            // canLoadMore receives the flag the refresh layout sends to setNoMoreData; true paints
            // the root red, and a later false only clears highlighted.
            if (canLoadMore) {
                binding.root.setBackgroundColor(Color.RED)
            }
        }
        // Always true, so the layout treats the no-more-data call as handled here.
        return true
    }

    /**
     * Delegates unchanged to the base implementation; onFinish does the same.
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return super.onFinish(refreshLayout, success)
    }
}
