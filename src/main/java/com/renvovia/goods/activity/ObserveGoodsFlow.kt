/*
 * Collects pagingState, wrapped in SwitchingFlow with 15 but without the q0_2 step, into an
 * ActivityStateCollector built with 1.
 */
package com.renvovia.goods.activity

import com.renvovia.android.domain.goods.impl.SwitchingFlow
import com.renvovia.goods.activity.viewmodel.ActivityViewModel

suspend fun ActivityPageActivity.observeGoodsFlow() {
    SwitchingFlow((viewModel as ActivityViewModel).pagingState, 15).collect(ActivityStateCollector(this, 1))
}
