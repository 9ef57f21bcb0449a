package com.renvovia.android.infrastructure.component.ui.dialog

import android.content.Context
import model.RootDataBean

/**
 * Holds values only. Both switch-country views pass the whole builder on when they bind.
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
}
