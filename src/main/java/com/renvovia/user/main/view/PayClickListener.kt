package com.renvovia.user.main.view

import android.view.View
import com.xiaojinzi.component.impl.Router

/**
 * Clicks of the old me tab (UserMainFragment) by [kind]. Kind 0: the points row opens the rewards
 * page (the same route as the tab's sub-page 259).
 */
class PayClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> Router.with(owner as UserMainFragment).host("user").path("rewards_activity").forward()
            else -> throw IllegalStateException("no click of kind $kind")
        }
    }
}
