package com.renvovia.android.infrastructure.component.ui.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import model.RootDataBean

/**
 * Holds the dialog's values. Both switch-country views pass the whole builder on when they bind;
 * show() opens it as a popup.
 */
class RenvoviaSwitchCountryDialogBuilder(
    val context: Context,
) {
    /** 主标题 */
    var title: CharSequence? = null

    /** 主内容 */
    var content: CharSequence? = null

    /** 确认按钮 */
    var confirmButton: RootDataBean? = null

    /** 取消按钮 */
    var cancelButton: RootDataBean? = null

    fun show() {
        XPopup.Builder(context).asCustom(RenvoviaSwitchCountryDialog(this)).show()
    }
}
