package com.renvovia.goods.search.view

import kotlinx.coroutines.flow.FlowCollector
import state.HotWordState

/**
 * Takes the search box's fetched shading word into the page: the default word and the first
 * recommended word replace the ones the page was opened with, and the hint is shown again.
 */
class HotWordFlowCollector(@JvmField val activity: SearchActivity) : FlowCollector<HotWordState> {
    override suspend fun emit(value: HotWordState) {
        // The initial state holds neither word: nothing was fetched yet.
        if (value.defaultWord == null && value.recommendWord == null) {
            return
        }
        activity.defaultWord = value.defaultWord
        activity.runningWord = value.recommendWord
        activity.updateSearchHint()
    }
}
