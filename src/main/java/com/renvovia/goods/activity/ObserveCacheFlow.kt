/*
 * Collects screenList, wrapped in SwitchingFlow with 16 and then q0_2, into an
 * ActivityStateCollector built with 2, suspending until the flow ends.
 */
package com.renvovia.goods.activity

import com.renvovia.android.domain.goods.impl.SwitchingFlow
import com.renvovia.goods.activity.viewmodel.ActivityViewModel
import kotlinx.coroutines.flow.q0_2

suspend fun ActivityPageActivity.observeCacheFlow() {
    q0_2(SwitchingFlow((viewModel as ActivityViewModel).screenList, 16)).collect(ActivityStateCollector(this, 2))
}
