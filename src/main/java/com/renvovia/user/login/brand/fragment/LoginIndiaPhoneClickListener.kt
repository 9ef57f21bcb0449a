package com.renvovia.user.login.brand.fragment

import android.view.View

/**
 * Click listeners for LoginBrandIndiaPhoneFragment.
 */

class LoginIndiaPhoneClickListener(
    private val fragment: LoginBrandIndiaPhoneFragment,
    private val clickId: Int
) : View.OnClickListener {
    /**
     * clickId is fixed when the listener is built. 0 shows recent accounts, 1 confirms, 2 switches
     * to e-mail and 3 tracks subscribe. Any other value toggles personal info.
     */
    override fun onClick(v: View?) {
        when (clickId) {
            0 -> fragment.showRecentAccounts()
            1 -> fragment.onConfirmClick()
            2 -> {
                val n = LoginBrandIndiaPhoneFragment.DEFAULT_STATE
                fragment.switchToEmail()
            }
            3 -> fragment.trackSubscribeClick()
            else -> fragment.togglePersonInfo()
        }
    }
}
