/*
 * Switches a BrandPhoneTipEditView's background among BrandEditView's states: FOCUS on gaining
 * focus, and UN_FOCUS on losing it unless the background is already ERROR. Both index branches act
 * the same.
 */
package com.renvovia.user.login.brand.view

import android.view.View

class PhoneTipFocusListener(val view: BrandPhoneTipEditView, val index: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (index) {
            0 -> {
                if (hasFocus) {
                    view.setBgState(BrandEditView.State.FOCUS)
                } else {
                    // The current state is read from bgState, so an error stays visible after the
                    // field loses focus.
                    if (view.bgState != BrandEditView.State.ERROR) {
                        view.setBgState(BrandEditView.State.UN_FOCUS)
                    }
                }
            }
            else -> {
                if (hasFocus) {
                    view.setBgState(BrandEditView.State.FOCUS)
                } else {
                    if (view.bgState != BrandEditView.State.ERROR) {
                        view.setBgState(BrandEditView.State.UN_FOCUS)
                    }
                }
            }
        }
    }

}
