/*
 * Feeds footerFlow into an ActivityPageFlowCollector, not an ActivityStateCollector, built with 6,
 * suspending meanwhile.
 */
package com.renvovia.goods.activity

import com.renvovia.goods.activity.viewmodel.ActivityViewModel

suspend fun ActivityPageActivity.observeFooterFlow() {
    (viewModel as ActivityViewModel).footerFlow.collect(ActivityPageFlowCollector(this, 6))
}
