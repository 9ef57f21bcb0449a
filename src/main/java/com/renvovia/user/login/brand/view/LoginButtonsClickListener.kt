package com.renvovia.user.login.brand.view

import android.view.View

/**
 * Index 0 requests brand binding; any other index switches to the India default mode.
 */
class LoginButtonsClickListener(val view: XLoginButtonsView, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                view.onLoginWithRenvoviaListener?.brandBind()
            }
            else -> {
                view.onLoginTypeChangeListener?.brandIndiaDefaultMode()
            }
        }
    }

}
