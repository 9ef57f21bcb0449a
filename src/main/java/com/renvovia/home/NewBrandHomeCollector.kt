/*
 * Applies home-screen flow values to NewBrandHomeFragment, with kind fixing both the value type
 * and how it is shown. For LoadStates, kind 0 drives the adapter's load-more footer, kind 5 drives
 * the state layout, and any other LoadState kind finishes the pull-to-refresh. Kind 1 stores the
 * loading flag. Kinds 2, 3 and 4 take lists that replace the adapter data, append to it, or set
 * hot words. emit only casts and routes values, while the two helpers branch on kind again.
 */
package com.renvovia.home

import com.renvovia.android.libray.paging.LoadState
import com.renvovia.android.libray.paging.LoadStateError
import com.renvovia.android.libray.paging.LoadStateMessage
import com.renvovia.business.body.home.ShadingWordBean
import com.renvovia.home.databinding.FragmentNewHomeBinding
import hotword.HotWordModel
import kotlinx.coroutines.flow.FlowCollector
import app.item.MultiItemBean
import state.StateTag

class NewBrandHomeCollector(val fragment: NewBrandHomeFragment, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> handlePagingState(value as LoadState)
            // Kind 1 skips both helpers; ResourceExposeCallback reads isLoadingState to ignore
            // exposures while the fragment is loading.
            1 -> fragment.isLoadingState = value as Boolean
            2 -> handleList(value as List<*>)
            3 -> handleList(value as List<*>)
            4 -> handleList(value as List<*>)
            5 -> handlePagingState(value as LoadState)
            else -> handlePagingState(value as LoadState)
        }
    }

    private fun handlePagingState(loadState: LoadState) {
        when (kind) {
            0 -> {
                when (loadState) {
                    is LoadStateError -> {
                        fragment.adapter.loadMoreFail()
                    }
                    is LoadStateMessage -> {
                        // loadedPageEnd ends load-more, and any other message completes the
                        // current page. Non-message, non-error states are ignored.
                        if (loadState == LoadState.loadedPageEnd)
                            fragment.adapter.loadMoreEnd()
                        else
                            fragment.adapter.loadMoreComplete()
                    }
                }
            }
            5 -> {
                when (loadState) {
                    is LoadStateError -> {
                        // An error shows the error page only when the list is empty, so a failed
                        // reload keeps existing items visible.
                        if (fragment.adapter.data.isEmpty()){
                            (fragment.binding as FragmentNewHomeBinding).stateLayout.showError(StateTag(1, loadState.t.message, true))
                        }
                    }
                    is LoadStateMessage -> {
                        // loadedEmpty shows the empty view. Any other message shows the content
                        // and re-enables load-more.
                        if (loadState == LoadState.loadedEmpty)
                            (fragment.binding as FragmentNewHomeBinding).stateLayout.showEmpty()
                        else {
                            (fragment.binding as FragmentNewHomeBinding).stateLayout.showContent()
                            fragment.adapter.setEnableLoadMore(true)

                        }
                    }
                }
            }
            else -> {
                when (loadState) {
                    is LoadStateError -> {
                        (fragment.binding as FragmentNewHomeBinding).refreshLayout.finishRefresh(false)
                    }
                    else -> {
                        // init is skipped, so the refresh indicator finishes as successful only
                        // after a real result; errors finish it as failed.
                        if (loadState != LoadState.init && loadState is LoadStateMessage) {
                            (fragment.binding as FragmentNewHomeBinding).refreshLayout.finishRefresh(true)
                        }
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleList(data: List<*>) {
        when (kind) {
            4 ->{
                // 热词更新
                if (data.isNotEmpty()) {
                    // Every element must be a HotWordModel. The first shading word with isDefault
                    // becomes the search hint, or the hint is null when none is marked default.
                    val shadingWordBeanList: List<ShadingWordBean> = data.map {
                        (it as HotWordModel).shadingWord
                    }
                    val searchShadingWord = shadingWordBeanList.firstOrNull { it.isDefault }
                    fragment.searchHintWord = searchShadingWord?.word
                    (fragment.binding as FragmentNewHomeBinding).searchEntrance.setHotWords(data as List<HotWordModel>)
                }
            }
            // Kind 2 replaces the whole list and clears exposedResourceIds, so resources in the
            // new data can be reported again. An empty list changes nothing.
            2 -> {
                // ListData
                if (data.isNotEmpty()) {
                    // 重置
                    fragment.exposedResourceIds.clear()
                    fragment.exposeHelper.onDataChanged()
                    fragment.adapter.setNewData(data as List<MultiItemBean>)
                    fragment.adapter.setEnableLoadMore(true)
                    (fragment.binding as FragmentNewHomeBinding).stateLayout.showContent()
                }
            }
            // Kind 3 appends without clearing the exposed ids, so resources already reported stay
            // reported.
            3 ->{
                // 追加 ListData
                if (data.isNotEmpty()) {
                    fragment.exposeHelper.onDataChanged()
                    fragment.adapter.addData(data as List<MultiItemBean>)
                    (fragment.binding as FragmentNewHomeBinding).stateLayout.showContent()
                }
            }
        }
    }
}
