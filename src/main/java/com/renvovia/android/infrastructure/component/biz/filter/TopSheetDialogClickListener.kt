/*
 * Handles a tap in a UbcFilterTopSheetDialog: kind 0 calls the cancel listener and kind 1 the
 * confirm listener, each then dismissing the dialog. Any other kind calls the static
 * onApplyClicked with the dialog.
 */
package com.renvovia.android.infrastructure.component.biz.filter

import android.view.View

class TopSheetDialogClickListener(
    val receiver: UbcFilterTopSheetDialog,
    val _kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (_kind) {
            0 -> {
                val self = receiver as UbcFilterTopSheetDialog
                self.cancelListener?.onCancel()
                self.dismiss()
            }
            1 -> {
                val self = receiver as UbcFilterTopSheetDialog
                self.confirmListener?.onConfirm()
                self.dismiss()
            }
            else -> {
                UbcFilterTopSheetDialog.onApplyClicked(receiver)
            }
        }
    }

}
