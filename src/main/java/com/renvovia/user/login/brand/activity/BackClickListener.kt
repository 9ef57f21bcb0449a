/*
 * Sends a click to the activity's onBackPressed, whatever clickAction it was built with.
 */
package com.renvovia.user.login.brand.activity

import android.view.View

class BackClickListener(
    private val activity: AssociatedAccountDisplayActivity,
    private val clickAction: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickAction) {
            BACK_BUTTON_ID -> {
                activity.onBackPressed()
            }

            else -> {
                activity.onBackPressed()
            }
        }
    }
}
