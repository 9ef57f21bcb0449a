package com.renvovia.user.login.brand.view

import android.view.View
import com.renvovia.user.login.brand.type.LoginBindType

/**
 * 0 and 1 start Facebook and Google login; 2 and 4 open privacy; 3 and any other index open terms.
 */
class LoginBottomClickListener(val view: BrandLoginBottomView, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // Does nothing when no listener is set.
                view.thirdLoginClickListener?.forwardToActivity(LoginBindType.FACEBOOK.value)
            }
            1 -> {
                view.thirdLoginClickListener?.forwardToActivity(LoginBindType.GOOGLE.value)
            }
            2 -> {
                view.openPrivacyPage()
            }
            3 -> {
                view.openTermsPage()
            }
            4 -> {
                view.openPrivacyPage()
            }
            else -> {
                view.openTermsPage()
            }
        }
    }

}
