/*
 * Feeds each goodsList value to an ActivityStateCollector built with 5, suspending until
 * collection ends.
 */
package com.renvovia.goods.activity

import com.renvovia.goods.activity.viewmodel.ActivityViewModel

suspend fun ActivityPageActivity.observeHeaderFlow() {
    (viewModel as ActivityViewModel).goodsList.collect(ActivityStateCollector(this, 5))
}
