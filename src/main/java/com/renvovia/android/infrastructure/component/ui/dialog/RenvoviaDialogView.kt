/*
 * Shows the dialog's layout inline as a plain view instead of a popup, with
 * RenvoviaDialogBuilder.bindViews filling its title, content, custom view and buttons.
 */
package com.renvovia.android.infrastructure.component.ui.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renvovia.android.infrastructure.component.ui.databinding.UiComponentRenvoviaDialogBinding

/**
 * Description: 通用的 Dialog 实现
 */
class RenvoviaDialogView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this view on first use, so the layout appears only once bindBuilder
     * runs.
     */
    private val binding by lazy {
        UiComponentRenvoviaDialogBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * With a null popup the close button does nothing, and the buttons run their actions without
     * dismissing anything.
     */
    fun bindBuilder(builder: RenvoviaDialogBuilder) {
        val closeBtn = binding.closeBtn
        val title = binding.title
        val content = binding.content
        val customContainer = binding.customContainer
        val primaryButton = binding.primaryButton
        val secondaryButton = binding.secondaryButton

        // The last argument is null because there is no popup here. RenvoviaDialog passes itself in
        // this slot.
        builder.bindViews(closeBtn, title, content, customContainer, primaryButton, secondaryButton, null)
    }
}
