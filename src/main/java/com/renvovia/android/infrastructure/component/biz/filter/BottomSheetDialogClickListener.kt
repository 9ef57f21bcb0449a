/*
 * Handles a tap on a UbcFilterBottomSheetDialog button: kind 0 notifies the cancel listener and
 * then dismisses the dialog, and any other kind hands off to onApplyClick.
 */
package com.renvovia.android.infrastructure.component.biz.filter

import android.view.View

class BottomSheetDialogClickListener(
    val receiver: UbcFilterBottomSheetDialog,
    val _kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (_kind) {
            0 -> {
                val self = receiver as UbcFilterBottomSheetDialog
                self.cancelListener?.onCancel()
                self.dismiss()
            }
            else -> {
                receiver.onApplyClick()
            }
        }
    }

}
