/*
 * Shows the switch-country layout inline as a plain view and binds it from a builder through
 * AppHelpers.bindSwitchCountryDialog, passing null where the popup version passes itself.
 */
package com.renvovia.android.infrastructure.component.ui.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.ui.databinding.UiComponentRenvoviaSwitchCountryDialogBinding

class RenvoviaSwitchCountryDialogView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached on first use, so the layout is added only when bindBuilder runs.
     */
    private val binding by lazy {
        UiComponentRenvoviaSwitchCountryDialogBinding.inflate(LayoutInflater.from(context), this, true)
    }
    fun bindBuilder(builder: RenvoviaSwitchCountryDialogBuilder) {
        val switchCountryTitle = binding.switchCountryTitle
        val switchCountryRemindContent = binding.switchCountryRemindContent
        val btnConfirm = binding.btnConfirm
        val btnCancel = binding.btnCancel

        // Null in the last slot, since no popup exists for this inline view.
        AppHelpers.bindSwitchCountryDialog(builder, switchCountryTitle, switchCountryRemindContent, btnConfirm, btnCancel, null)
    }
}
