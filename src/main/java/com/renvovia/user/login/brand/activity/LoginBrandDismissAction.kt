/*
 * An RxJava Action whose run always sets the activity's loading status to 7; the mode given to the
 * constructor does not change the result.
 */
package com.renvovia.user.login.brand.activity

import io.reactivex.rxjava3.functions.Action

class LoginBrandDismissAction(private val activity: LoginBrandActivity, private val mode: Int) : Action {

    override fun run() {
        // Every mode reports the same loading status
        when (mode) {
            0 -> {
                activity.showLoadingStatus(7)
            }

            else -> {
                activity.showLoadingStatus(7)
            }
        }
    }
}
