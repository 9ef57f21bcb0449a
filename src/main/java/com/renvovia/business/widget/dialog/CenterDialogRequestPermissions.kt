/*
 * Shows a centered popup whose text comes from a string resource id. The close button only
 * dismisses, while confirm runs onConfirmListener first and then dismisses, both through
 * RequestPermissionsClickListener.
 */
package com.renvovia.business.widget.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.renvovia.business.R
import com.renvovia.business.databinding.DialogRequestPermissionsBinding

class CenterDialogRequestPermissions constructor(
    context: Context,
    private val messageResId:Int,
    internal val onConfirmListener:(()->Unit)?
) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_request_permissions

    override fun onCreate() {
        val bind = DialogRequestPermissionsBinding.bind(contentView)
        // messageResId is passed to setText as a resource id, so it must name a string resource.
        bind.tvContent.setText(messageResId)
        bind.ibClose.setOnClickListener(RequestPermissionsClickListener(this,0))
        bind.btnConfirm.setOnClickListener(RequestPermissionsClickListener(this,1))

    }
}
