/*
 * Closes a CommonDialog on click and reports the first tracking entry of its closable bean.
 * clickType 0 always dismisses, while any other type dismisses only when the dialog is closable.
 */
package com.renvovia.components.common

import android.view.View
import com.renvovia.components.adapter.trickingAction

class CommonDialogClickListener(val dialog: CommonDialog, val clickType: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {

            0 -> {
                dialog.dismiss()
                val actionModel = dialog.dialogBean?.closable
                trickingAction(actionModel?.tracking?.firstOrNull()?.tracking?.firstOrNull(), null, lokiContext = dialog.lokiContext)
            }
            else -> {
                if (dialog.isClosable()) {
                    dialog.dismiss()
                    val actionModel = dialog.dialogBean?.closable
                    // The extra "mask"="true" parameter sets this tracking call apart from the
                    // type 0 one.
                    trickingAction(actionModel?.tracking?.firstOrNull()?.tracking?.firstOrNull(), mutableMapOf("mask" to "true"), lokiContext = dialog.lokiContext)
                }
            }

        }
    }
}
