/*
 * Receives values from several flows and applies each one to the result fragment, using the index
 * fixed at construction to decide how the value is cast and handled. Indices 0 and 1 carry load
 * states, 2 a navigation string, 3 filter lists, 4 a product count and 5 or higher item lists. A
 * value of the wrong type for its index makes the cast throw.
 */
package com.renvovia.goods.search.fragment

import app.item.MultiItemBean
import com.forter.mobile.fortersdk.AppValueHelpers
import com.google.common.reflect.s_2
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.android.libray.paging.LoadState
import com.renvovia.business.body.list.FilterListBody
import com.renvovia.android.libray.paging.LoadStateError
import com.renvovia.android.libray.paging.LoadStateMessage
import kotlinx.coroutines.flow.FlowCollector

class SearchResultObserver(
    val fragment: TextSearchResultFragment,
    val index: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> handleLoadState(value as LoadState)
            1 -> handleLoadState(value as LoadState)
            2 -> {
                (value as String?)?.let {
                    // A null or empty string causes no navigation.
                    if (it.isNotEmpty()) {
                        s_2.navigateTo(fragment.requireContext(), it, afterAction = androidx.camera.camera2.internal.compat.workaround.FinishAndFilterCallbacks(fragment, 6))
                    }
                }
            }
            3 -> handleList(value as List<Any?>)
            4 -> (handleFilterProductCount((value as Number).toInt()))
            5 -> handleList(value as List<Any?>)
            else -> handleList(value as List<Any?>)
        }
    }

    /**
     * Index 0 ends the refresh, failed on an error and successful on a message; every other index
     * drives the adapter's load-more state. Any other state type changes nothing.
     */
    fun handleLoadState(state: LoadState) {
        when (index) {
            0 -> if (state is LoadStateError) {
                fragment.binding.refreshLayout.finishRefresh(false)
            } else if (state is LoadStateMessage) {
                fragment.binding.refreshLayout.finishRefresh(true)
            }

            else -> if (state is LoadStateError) {
                fragment.searchResultAdapter?.loadMoreFail()
            } else if (state is LoadStateMessage) {
                // Only the loadedPageEnd message ends load-more; any other message completes this
                // page so more can be requested.
                if (state == LoadState.loadedPageEnd) {
                    fragment.searchResultAdapter?.loadMoreEnd()
                } else {
                    fragment.searchResultAdapter?.loadMoreComplete()
                }
            }
        }
    }

    /**
     * Index 5 replaces the adapter data, index 3 prepares filter options, and any other index
     * appends items; empty item lists are ignored, but index 3 passes even an empty list to the
     * fragment.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleList(list: List<Any?>) {
        when (index) {
            5 -> {

                if (list.isNotEmpty()) {
                    // The pager is marked ended before the new data is set.
                    fragment.pager.reportDataEnd()
                    fragment.searchResultAdapter?.setNewData(list as List<MultiItemBean>)
                }

            }

            3 -> {
                val relatedList = fragment.viewModel.relatedIds
                // When relatedIds is set, the list is matched against it; otherwise the fragment's
                // categoryFilter supplies the defaults.
                if (relatedList != null) {
                    AppValueHelpers.carryOverChoices(list as List<FilterListBody>, relatedList as List<FilterListBody>)
                } else {
                    AppValueHelpers.checkDefaultOptions(list as List<FilterListBody>, fragment.categoryFilter)
                }
                fragment.updateFilterList(list as MutableList<FilterListBody>)
            }

            else -> if (list.isNotEmpty()) {
                fragment.searchResultAdapter?.addData(list as List<MultiItemBean>)
            }
        }
    }

    /**
     * 筛选器商品数量
     */
    private fun handleFilterProductCount(count: Int) {
        // A count of zero or less clears the label; for example, 12 shows "12" followed by the
        // localized suffix.
        fragment.binding.filterBar.setFilterInfo(if (count > 0) "$count ${fragment.getString(R.string.search_searchResult_productList_number_suffix)}" else "")
    }
}
