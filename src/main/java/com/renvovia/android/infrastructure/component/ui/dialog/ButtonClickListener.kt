/*
 * Handles a dialog button click: it runs the no-argument function held in the button's thirdValue,
 * if there is one, then dismisses the popup only when the builder's dismissOnClick is true and a
 * popup exists.
 */
package com.renvovia.android.infrastructure.component.ui.dialog

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import model.RootDataBean

class ButtonClickListener(
    val listenerHolder: RootDataBean,
    val builder: RenvoviaDialogBuilder,
    val popupView: BasePopupView?,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // bindButton passes action 0 for the primary button and 1 for the secondary; both branches
        // run the same steps.
        when (action) {
            0 -> {
                val confirmAction = listenerHolder.thirdValue as (() -> Unit)?
                confirmAction?.invoke()
                if (builder.dismissOnClick) {
                    popupView?.dismiss()
                }
            }

            else -> {
                val cancelAction = listenerHolder.thirdValue as (() -> Unit)?
                cancelAction?.invoke()
                if (builder.dismissOnClick) {
                    popupView?.dismiss()
                }
            }
        }
    }
}
