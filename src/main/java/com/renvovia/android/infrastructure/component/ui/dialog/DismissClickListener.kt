/*
 * Like ButtonClickListener but without a builder: each click runs the function in the button's
 * thirdValue, if any, then always dismisses the popup, and does nothing more when the popup is
 * null.
 */
package com.renvovia.android.infrastructure.component.ui.dialog

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import model.RootDataBean

class DismissClickListener(
    val listenerHolder: RootDataBean,
    val popupView: BasePopupView?,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val confirmAction = listenerHolder.thirdValue as (() -> Unit)?
                confirmAction?.invoke()
                popupView?.dismiss()
            }

            else -> {
                val cancelAction = listenerHolder.thirdValue as (() -> Unit)?
                cancelAction?.invoke()
                popupView?.dismiss()
            }
        }
    }
}
