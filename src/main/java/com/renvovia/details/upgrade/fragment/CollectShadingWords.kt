/*
 * Collects the view model's shadingWords flow into DetailsFlowCollector kind 1, suspending until
 * collection ends.
 */
package com.renvovia.details.upgrade.fragment

/**
 * Collector for shadingWords flow.
 */
internal suspend fun collectShadingWords(fragment: GoodsDetailFragment) {
    fragment.viewModel.shadingWords.collect(DetailsFlowCollector(fragment, 1))
}
