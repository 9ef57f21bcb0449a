/*
 * The component library's Action (not RxJava's) that closes the login brand activity when run,
 * with both mode branches doing the same.
 */
package com.renvovia.user.login.brand.activity

import com.xiaojinzi.component.support.Action

class LoginBrandFinishAction(private val activity: LoginBrandActivity, private val mode: Int) : Action {

    override fun run() {
        // Every mode closes the activity
        when (mode) {
            0 -> {
                activity.finish()
            }

            else -> {
                activity.finish()
            }
        }
    }
}
