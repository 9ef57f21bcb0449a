/*
 * Sends taps in a BrandLoginBottomView either to third-party login through the view's callback or
 * to the terms and privacy pages; the index is fixed when the listener is created.
 */
package com.renvovia.user.login.brand.view

import android.view.View
import com.renvovia.user.login.brand.fragment.LoginBrandBaseFragmentCallback
import com.renvovia.user.login.brand.type.LoginBindType

/**
 * 0 and 1 start Facebook and Google login; 2 and 4 (the terms' span) open terms; 3 and any other
 * index (the privacy policy's span) open privacy.
 */
class LoginBottomClickListener(val view: BrandLoginBottomView, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            // A cast with a nullable target lets a null listener skip the call, but a non-null
            // listener of another type throws ClassCastException.
            0 -> {
                (view.mOnThirdLoginClickListener as LoginBrandBaseFragmentCallback?)?.forwardToActivity(LoginBindType.FACEBOOK.value)
            }
            1 -> {
                (view.mOnThirdLoginClickListener as LoginBrandBaseFragmentCallback?)?.forwardToActivity(LoginBindType.GOOGLE.value)
            }
            2 -> {
                BrandLoginBottomView.openTermsPage(view)
            }
            3 -> {
                BrandLoginBottomView.openPrivacyPage(view)
            }
            4 -> {
                BrandLoginBottomView.openTermsPage(view)
            }
            else -> {
                BrandLoginBottomView.openPrivacyPage(view)
            }
        }
    }

}
