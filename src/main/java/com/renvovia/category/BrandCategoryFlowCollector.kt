/*
 * Routes values from three flows into a BrandCategoryFragment, with the kind given at construction
 * choosing how each value is handled. Kind 0 casts values to LoadState and switches the fragment's
 * state layout. Kind 1 casts them to category lists and hands them to initAdapter. Any other kind
 * casts them to hot-word lists for the search entrance. The collector reads and writes the
 * fragment's binding, pager, adapter and defaultHotWord directly.
 */
package com.renvovia.category

import com.drake.statelayout.StateLayout
import category.ui.CategoryUiModel
import com.renvovia.android.libray.paging.LoadState
import com.renvovia.android.libray.paging.LoadStateError
import hotword.HotWordModel
import kotlinx.coroutines.flow.FlowCollector

class BrandCategoryFlowCollector(
    private val fragment: BrandCategoryFragment,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // For kind 0, any value that is not a LoadState fails this cast with a
                // ClassCastException.
                when (val state = value as LoadState) {
                    is LoadStateError -> {
                        // only show the error page when nothing has been loaded yet
                        if (fragment.adapter?.items?.isEmpty() == true) {
                            // An adapter that is null or already has items leaves the current page
                            // in place, so a failed load after content shows keeps the content
                            // visible.
                            fragment.binding.stateLayout.showError(state.t)
                        }
                    }
                    LoadState.loaded -> fragment.binding.stateLayout.showContent()
                    LoadState.loadedEmpty -> fragment.binding.stateLayout.showEmpty()
                    else -> {}
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<CategoryUiModel>
                if (list.isNotEmpty()) {
                    // Only a non-empty list reports the data end. An empty list still reaches
                    // initAdapter, so the adapter is rebuilt with no items.
                    fragment.pager.reportDataEnd()
                }
                fragment.initAdapter(list)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<HotWordModel>
                if (list.isNotEmpty()) {
                    // Takes the word of the first shading word flagged isDefault. If no shading
                    // word is flagged, defaultHotWord is set to null.
                    fragment.defaultHotWord = list.map { it.shadingWord }
                        .firstOrNull { it.isDefault }
                        ?.word
                    // An empty list skips this block, so the entrance keeps its previous hot words
                    // and defaultHotWord keeps its old value.
                    fragment.binding.searchEntrance.setHotWords(list)
                }
            }
        }
    }
}
