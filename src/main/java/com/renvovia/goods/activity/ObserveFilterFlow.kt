/*
 * Feeds each layout value to an ActivityStateCollector built with 4, suspending until collection
 * ends.
 */
package com.renvovia.goods.activity

import com.renvovia.goods.activity.viewmodel.ActivityViewModel

suspend fun ActivityPageActivity.observeFilterFlow() {
    (viewModel as ActivityViewModel).layout.collect(ActivityStateCollector(this, 4))
}
