package com.renvovia.android.infrastructure.component.ui.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.renvovia.android.infrastructure.component.ui.R
import com.renvovia.theme.ThemeHolder

/**
 * Description: 通用的 Dialog 实现，基于 XPopup
 */
class RenvoviaDialog(
    val builder: RenvoviaDialogBuilder
) : CenterPopupView(builder.context) {

    /**
     * Every id looked up in onCreate, including dialog_content, is searched for in this layout.
     */
    override fun getImplLayoutId(): Int = R.layout.ui_component_renvovia_dialog

    override fun onCreate() {
        val closeBtn = findViewById<View>(R.id.close_btn)
        val title = findViewById<TextView>(R.id.title)
        val content = findViewById<TextView>(R.id.content)
        val customContainer = findViewById<ViewGroup>(R.id.custom_container)
        val primaryButton = findViewById<Button>(R.id.primary_button)
        val secondaryButton = findViewById<Button>(R.id.secondary_button)
        // Reads the shared theme holder; the value itself is not used here
        ThemeHolder.newBrandThemeLazy
        val dialogContent = findViewById<View>(R.id.dialog_content)

        // The background is set in code, so it replaces any background the layout gives
        // dialog_content.
        dialogContent.setBackgroundResource(R.drawable.ui_component_bg_dialog)

        // Passes this popup in the last slot. RenvoviaDialogView passes null in the same slot.
        builder.bindViews(closeBtn, title, content, customContainer, primaryButton, secondaryButton, this)
    }
}
