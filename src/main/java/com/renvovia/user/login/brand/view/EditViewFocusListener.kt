/*
 * Switches a BrandEditView's background to FOCUS when it gains focus and to UN_FOCUS when it loses
 * focus, unless it already shows ERROR; both index branches act the same.
 */
package com.renvovia.user.login.brand.view

import android.view.View

class EditViewFocusListener(val view: BrandEditView, val index: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (index) {
            0 -> {
                if (hasFocus) {
                    view.setBgState(BrandEditView.State.FOCUS)
                } else {
                    // Keeping ERROR on blur means a validation error stays visible after the user
                    // leaves the field.
                    if (view.mState != BrandEditView.State.ERROR) {
                        view.setBgState(BrandEditView.State.UN_FOCUS)
                    }
                }
            }
            else -> {
                if (hasFocus) {
                    view.setBgState(BrandEditView.State.FOCUS)
                } else {
                    if (view.mState != BrandEditView.State.ERROR) {
                        view.setBgState(BrandEditView.State.UN_FOCUS)
                    }
                }
            }
        }
    }

}
