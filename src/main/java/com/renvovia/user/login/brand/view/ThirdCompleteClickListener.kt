/*
 * Maps taps in a BrandThirdCompleteBottomFloatView by index: 0 and 3 do nothing, 1 and 4 call
 * onDoNotRemindClick, and 2 or any other index calls onConfirmClick.
 */
package com.renvovia.user.login.brand.view

import android.view.View

class ThirdCompleteClickListener(val view: BrandThirdCompleteBottomFloatView, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            // no action for this click
            0 -> {
            }

            1 -> view.onDoNotRemindClick()

            2 -> view.onConfirmClick()

            // no action for this click
            3 -> {
            }
            4 -> view.onDoNotRemindClick()

            else -> view.onConfirmClick()
        }
    }

}
