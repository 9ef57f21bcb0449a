/*
 * Reload callback that ignores both its View and its argument: it scrolls the list back to the
 * top, then reruns the view model query with false as the last flag.
 */
package com.renvovia.goods.activity

import android.view.View
import com.renvovia.goods.activity.viewmodel.ActivityViewModel
import com.renvovia.goods.databinding.ActivityPageBinding

 class ActivityPageReloadListener(private val activity: ActivityPageActivity) : (View, Any?) -> Unit {
    override fun invoke(view: View, arg: Any?) {
        (activity.binding as ActivityPageBinding).recyclerView.scrollToPosition(0)
        (activity.viewModel as ActivityViewModel).query(activity.pageKeyword!!, activity.pageFlag, activity.pageFilter, false)
    }
}
