/*
 * Shows the switch-country layout as a centered XPopup opened by
 * RenvoviaSwitchCountryDialogBuilder.show. When the popup is created, it finds the title, content,
 * confirm and cancel views by id. It then hands them, together with the builder and the popup
 * itself, to AppHelpers.bindSwitchCountryDialog.
 */
package com.renvovia.android.infrastructure.component.ui.dialog

import android.widget.Button
import android.widget.TextView
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.lxj.xpopup.core.CenterPopupView
import com.renvovia.android.infrastructure.component.ui.R

/**
 * Description: 使用 XPopup 实现的 Popup，
 */
class RenvoviaSwitchCountryDialog(
    val builder: RenvoviaSwitchCountryDialogBuilder
) : CenterPopupView(builder.context) {

    /**
     * The popup inflates this layout, and onCreate then looks up its views by id.
     */
    override fun getImplLayoutId(): Int = R.layout.ui_component_renvovia_switch_country_dialog

    /**
     * These ids must exist in ui_component_renvovia_switch_country_dialog.
     */
    override fun onCreate() {
        val btnConfirm = findViewById<Button>(R.id.btn_confirm)
        val btnCancel = findViewById<Button>(R.id.btn_cancel)
        val switchCountryTitle = findViewById<TextView>(R.id.switch_country_title)
        val switchCountryRemindContent =
            findViewById<TextView>(R.id.switch_country_remind_content)

        // Passes this popup last. RenvoviaSwitchCountryDialogView passes null in that slot.
        AppHelpers.bindSwitchCountryDialog(builder, switchCountryTitle, switchCountryRemindContent, btnConfirm, btnCancel, this)
    }
}
