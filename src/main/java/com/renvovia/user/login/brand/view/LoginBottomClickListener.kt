package com.renvovia.user.login.brand.view

import android.view.View
import com.renvovia.user.login.brand.fragment.LoginBrandBaseFragmentCallback
import com.renvovia.user.login.brand.type.LoginBindType

/**
 * 0 and 1 start Facebook and Google login; 2 and 4 open privacy; 3 and any other index open terms.
 */
class LoginBottomClickListener(val view: BrandLoginBottomView, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // Does nothing when no listener is set.
                (view.mOnThirdLoginClickListener as LoginBrandBaseFragmentCallback?)?.forwardToActivity(LoginBindType.FACEBOOK.value)
            }
            1 -> {
                (view.mOnThirdLoginClickListener as LoginBrandBaseFragmentCallback?)?.forwardToActivity(LoginBindType.GOOGLE.value)
            }
            2 -> {
                BrandLoginBottomView.openPrivacyPage(view)
            }
            3 -> {
                BrandLoginBottomView.openTermsPage(view)
            }
            4 -> {
                BrandLoginBottomView.openPrivacyPage(view)
            }
            else -> {
                BrandLoginBottomView.openTermsPage(view)
            }
        }
    }

}
