/*
 * A FlowCollector whose type, fixed at construction, chooses how each emitted value updates
 * ActivityPageActivity. Types 0 and 1 take load states: 0 finishes the pull-to-refresh, 1 drives
 * the adapter's load-more footer. Type 2 merges a new filter list with current choices, and 3
 * takes a (flag, message) pair. Type 4 applies a LayoutUiModel title and colour, 5 replaces the
 * list data, and any other type appends it. Values are cast without checks, so each instance must
 * collect a flow of the matching value type, and onLoadState and onDataLoaded branch on the same
 * type again.
 */
package com.renvovia.goods.activity

import android.graphics.Color
import ui.DimenUtils as ToastHelper
import com.forter.mobile.fortersdk.AppValueHelpers
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.renvovia.android.libray.paging.LoadState
import com.renvovia.android.libray.paging.LoadStateError
import com.renvovia.android.libray.paging.LoadStateMessage
import com.renvovia.business.body.list.FilterListBody
import com.renvovia.goods.activity.viewmodel.ActivityViewModel
import com.renvovia.goods.databinding.ActivityPageBinding
import app.item.MultiItemBean
import kotlinx.coroutines.flow.FlowCollector
import app.env.EnvManager
import app.core.DispatchRunnable

class ActivityStateCollector(val activity: ActivityPageActivity, val type: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> onLoadState(value as LoadState)
            // Same call as type 0, but onLoadState branches on type, so here the load-more footer
            // is updated instead of the refresh layout.
            1 -> {
                onLoadState(value as LoadState)
            }
            2 -> onDataLoaded(value as List<*>?)
            3 -> {
                val pair = value as Pair<Boolean, String?>
                // Nothing happens when the flag is false; when true, the runnable is posted
                // whether or not a toast is shown.
                if (pair.first) {
                    val message = pair.second
                    // A null or empty message skips only the toast.
                    if (message != null && message.isNotEmpty()) {
                        ToastHelper.showToast(message)
                    }
                    // Runs on the main handler after 2000 ms; what code 13 does is decided by
                    // DispatchRunnable.
                    EnvManager.mainHandler.postDelayed(DispatchRunnable(activity, 13), 2000L)
                }
            }

            4 -> {
                (value as LayoutUiModel).let {
                    (activity.binding as ActivityPageBinding).apply {
                        toolBar.setTitle(it.title)
                        // A null fontColor, or one isColor rejects, falls back to black; the same
                        // choice is applied to the toolbar title, the title text and its paint.
                        val fontColor = it.themeColor?.fontColor
                        toolBar.setTitleColor(
                            if (fontColor != null && AppTextHelpers.isColor(fontColor)) Color.parseColor(fontColor) else Color.BLACK
                        )
                        activity.titleView?.apply {
                            text = it.title
                            setTextColor(
                                if (fontColor != null && AppTextHelpers.isColor(fontColor)) Color.parseColor(fontColor) else Color.BLACK
                            )
                            paint?.color =
                                if (fontColor != null && AppTextHelpers.isColor(fontColor)) Color.parseColor(fontColor) else Color.BLACK
                        }
                        // Started after the text is set, so the marquee runs on the new title.
                        activity.titleView?.startMarquee()
                    }
                }
            }
            // Types 5 and others share this call; onDataLoaded replaces the data for 5 and appends
            // it otherwise.
            5 -> onDataLoaded(value as List<*>?)
            else -> onDataLoaded(value as List<*>?)
        }
    }

    fun onLoadState(status: LoadState?) {
        when (type) {
            0 -> {
                // States that are neither error nor message leave the refresh indicator running.
                if (status is LoadStateError) {
                    (activity.binding as ActivityPageBinding).refreshLayout.finishRefresh(false)
                } else if (status is LoadStateMessage) {
                    (activity.binding as ActivityPageBinding).refreshLayout.finishRefresh(true)
                }
            }
            else -> {
                if (status is LoadStateError) {
                    activity.adapter?.loadMoreFail()
                } else if (status is LoadStateMessage) {
                    // Compared by equality with loadedPageEnd to tell the last page apart from an
                    // ordinary completed page.
                    if (status == LoadState.loadedPageEnd) {
                        activity.adapter?.loadMoreEnd()
                    } else {
                        activity.adapter?.loadMoreComplete()
                    }
                }
            }
        }
    }

    fun onDataLoaded(data: List<*>?) {
        when (type) {
            2 -> {
                val filters = data as List<FilterListBody>?
                val viewModel = activity.viewModel as ActivityViewModel
                val currentFilters = viewModel.filterList
                // When filters already exist, the user's choices carry over to the new list; on
                // the first load, defaults come from pageFilter instead.
                if (currentFilters != null) {
                    AppValueHelpers.carryOverChoices(filters, currentFilters)
                } else {
                    AppValueHelpers.checkDefaultOptions(filters, activity.pageFilter)
                }
                // A null list leaves the view model's filters and the filter bar unchanged.
                if (filters != null) {
                    viewModel.filterList = filters
                    activity.refreshFilterBar()
                    // Only the subset returned here goes to the filter bar, and a null result
                    // shows an empty bar.
                    val displayList = AppValueHelpers.filtersShownAtPage(filters)
                    (activity.binding as ActivityPageBinding)
                        .ubcFilterBar.setFilterList(
                            activity.pager,
                            displayList ?: emptyList()
                        )
                }
            }
            5 -> {
                // A null list throws here; an empty list keeps the current data on screen.
                if (data!!.isNotEmpty()) {
                    // The pager is reset before the data is replaced, so later load-more continues
                    // from this fresh first page.
                    activity.pager.reset()
                    activity.adapter?.setNewData(data as List<MultiItemBean>)
                }
            }
            else -> {
                // Appends the page to the existing items; a null list throws, as in type 5.
                if (data!!.isNotEmpty()) {
                    activity.adapter?.addData(data as List<MultiItemBean>)
                }
            }
        }
    }
}
