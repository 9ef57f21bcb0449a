/*
 * Routes a click to one of LoginBrandIndiaEmailFragment's actions using a clickId fixed at
 * construction, so a single listener class can serve several views.
 */
package com.renvovia.user.login.brand.fragment

import android.view.View

/**
 * Click listeners for LoginBrandIndiaEmailFragment.
 */

class LoginIndiaEmailClickListener(
    private val fragment: LoginBrandIndiaEmailFragment,
    private val clickId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 shows recent accounts, 1 confirms, 2 calls handleClick on the fragment and 3 tracks
        // subscribe; any other id, including negatives, toggles personal info.
        when (clickId) {
            0 -> LoginBrandIndiaEmailFragment.showRecentAccounts(fragment)
            1 -> LoginBrandIndiaEmailFragment.onConfirmClicked(fragment)
            2 -> {
                val n = LoginBrandIndiaEmailFragment.defaultMode
                fragment.handleClick()
            }
            3 -> LoginBrandIndiaEmailFragment.trackSubscribeClick(fragment)
            else -> LoginBrandIndiaEmailFragment.togglePersonInfo(fragment)
        }
    }
}
