package com.renvovia.user.login.brand.view

import android.view.View

/**
 * Index 0 is the login-with-Renvovia click; any other index switches the login type.
 */
class LoginButtonsClickListener(val view: XLoginButtonsView, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                view.onLoginWithRenvoviaListener?.onLoginWithRenvoviaClick()
            }
            else -> {
                view.onLoginTypeChangeListener?.switchLoginType()
            }
        }
    }

}
