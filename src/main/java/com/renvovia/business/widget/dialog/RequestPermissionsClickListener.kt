/*
 * Handles the permission dialog's buttons: type 0 only dismisses, and any other type runs
 * onConfirmListener, when it is set, before dismissing.
 */
package com.renvovia.business.widget.dialog

import android.view.View

class RequestPermissionsClickListener(private val permissions: CenterDialogRequestPermissions, private val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(actionType){
            0 -> permissions.dismiss()
            else -> {
                permissions.onConfirmListener?.invoke()
                permissions.dismiss()
            }
        }
    }
}
