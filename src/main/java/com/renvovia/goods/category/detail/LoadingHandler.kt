/*
 * Click handler that ignores the view and click info and calls loadData with false, where
 * FilterListBodyHandler passes true.
 */
package com.renvovia.goods.category.detail

import android.view.View

internal class LoadingHandler(private val activity: CategoryDetailActivity) : (View, Any?) -> Unit {

    override fun invoke(v: View, clickInfo: Any?) {
        activity.loadData(false)
    }
}
