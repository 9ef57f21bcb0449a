/*
 * Every layout change posts a new action-2 runnable 700 ms later on EnvManager.mainHandler;
 * earlier posts are not removed, so quick changes queue several checks.
 */
package com.renvovia.goods.search.view

import android.view.View
import app.env.EnvManager

class SearchLayoutChangeListener(@JvmField val activity: SearchActivity) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        EnvManager.mainHandler.postDelayed(ActivityDelayedRunnable(activity, 2), 700L)
    }
}
