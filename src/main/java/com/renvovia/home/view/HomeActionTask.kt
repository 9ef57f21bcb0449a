/*
 * Adapts the home activity to two callback interfaces: run sets allowPopup on the activity and
 * then calls showCookiesPopup, and onAction calls refreshFirebaseToken. The mode passed in only
 * selects a branch, and every branch, including else, makes the same calls.
 */
package com.renvovia.home.view

import callback.ActionCallback
import com.xiaojinzi.component.support.Action

// Callback and router action that forward to the home activity.
class HomeActionTask(
    private val activity: NewBrandHomeActivity,
    private val mode: Int
) : ActionCallback, Action {
    override fun run() {
        when (mode) {
            0 -> {
                activity.allowPopup = true
                activity.showCookiesPopup()
            }
            1 -> {
                activity.allowPopup = true
                activity.showCookiesPopup()
            }
            2 -> {
                activity.allowPopup = true
                activity.showCookiesPopup()
            }
            else -> {
                activity.allowPopup = true
                activity.showCookiesPopup()
            }
        }
    }

    /**
     * Called through ActionCallback; unlike run, it does not touch allowPopup.
     */
    override fun onAction() {
        when (mode) {
            0 -> {
                activity.refreshFirebaseToken()
            }
            else -> {
                activity.refreshFirebaseToken()
            }
        }
    }
}
