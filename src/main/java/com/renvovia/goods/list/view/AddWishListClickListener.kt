/*
 * Handles clicks on the wish list screen, choosing the behavior by the action code given at
 * construction: codes 0 to 2 reload, code 3 goes back and reports the back click, and any other
 * code opens the cart route and tracks a bag-button event.
 */
package com.renvovia.goods.list.view

import android.view.View
import com.google.android.play.core.internal.EventBeans
import com.google.common.reflect.s_2
import com.renvovia.android.library.bee.NBConfigHolder
import app.analytics.ImageLoader

class AddWishListClickListener(val activity: AddWishListActivity, val action: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when (action) {
            0,1,2->{
                activity.onLoadRetry()
            }
            3->{
                activity.onBackPressed()
                ImageLoader.reportBackClick(activity.pager)
            }
            else ->{
                s_2.navigateTo(activity, "/cart")
                val pager = activity.pager
                NBConfigHolder.getInstance().trackEvent(pager, EventBeans.m("btn:bag", "navBar", "app-47b8fee1"))
            }
        }
    }
}
