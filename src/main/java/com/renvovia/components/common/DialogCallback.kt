package com.renvovia.components.common

import com.renvovia.components.bean.common.ActionBean

/**
 * Told which button of a CommonDialog was clicked.
 */
fun interface DialogCallback {
    fun onClickPosition(action: ActionBean)
}
