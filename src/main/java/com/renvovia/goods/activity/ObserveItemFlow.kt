/*
 * Feeds each statusTip value to an ActivityStateCollector built with 3, suspending until
 * collection ends.
 */
package com.renvovia.goods.activity

import com.renvovia.goods.activity.viewmodel.ActivityViewModel

suspend fun ActivityPageActivity.observeItemFlow() {
    (viewModel as ActivityViewModel).statusTip.collect(ActivityStateCollector(this, 3))
}
