/*
 * Supplies grid span sizes and paged loading for the search result lists. A span size is read from
 * the item at the requested index in whichever activity's adapter the mode selects. Loading more
 * requests the next page of an image search. The request uses the picture id, the search id and
 * the page number kept on the view model, plus the current filters. The mapped result goes to a
 * SwitchObserver. With no further page, the adapter is told that loading has ended.
 */
package com.renvovia.goods.search.view

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import androidx.recyclerview.widget.GridLayoutManager
import app.item.ContentItemBean
import app.item.MultiItemBean
import app.observer.SwitchObserver
import appcontext.AppContextProvider
import app.repository.SearchRepository
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.domain.home.HomeResponseMapper
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.goods.search.viewmodel.SearchFilterViewModel
import com.renvovia.goods.search.viewmodel.SearchFilterCallback

/**
 * Adapter callbacks for the search screens.
 * The span size lookup uses the 'mode' parameter to tell image search from goods id search;
 * loading more always belongs to the image search.
 */
class SearchAdapterCallbacks(
    private val activity: RenvoviaBizActivity<*, *>,
    private val mode: Int
) : BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.SpanSizeLookup {

    companion object {
        const val MODE_IMAGE_SEARCH = 1
    }

    /**
     * Mode 1 requires the activity to be a SearchImageListActivity. Any other mode requires a
     * GoodsIdSearchActivity with a non-null adapter, or the cast or !! throws. i must be a valid
     * index into that adapter's data.
     */
    override fun getSpanSize(gridLayoutManager: GridLayoutManager, i: Int): Int {
        return when (mode) {
            MODE_IMAGE_SEARCH -> {
                val data = (activity as SearchImageListActivity).mBaseGoodsAdapter.data[i]
                (data as ContentItemBean).spanSize
            }
            else -> {
                val data = (activity as GoodsIdSearchActivity).adapter!!.data[i]
                (data as MultiItemBean).spanSize
            }
        }
    }

    override fun onLoadMoreRequested() {
        val searchActivity = activity as SearchImageListActivity
        // With no view model this returns without calling loadMoreEnd, so the adapter is not told
        // that loading finished.
        val viewModel = searchActivity.viewModel ?: return
        val filterViewModel = viewModel as SearchFilterViewModel
        // SearchResultMapper sets pageNum to 2 when a first page reports a next page. At 1 or
        // below, the list is ended instead.
        if (filterViewModel.pageNum > 1) {
            val filterBean = searchActivity.filterBean
            if (filterViewModel.pageNum > 1) {
                val outList = mutableListOf<MultiItemBean>()
                val observable = (filterViewModel.lifecycleHolder as SearchRepository)
                    .searchImage(
                        searchActivity.responseBody?.pictureId,
                        filterViewModel.searchId,
                        filterViewModel.pageNum,
                        SearchFilterViewModel.buildFilterParams(filterBean)
                    )

                // The predicate runs before the ioToMain transformer and the mapper runs after it,
                // so the mapper sees only the emissions that the SearchFilterCallback lets
                // through.
                ObservableMap(ObservableFilter(observable, SearchFilterCallback(filterViewModel, 0)).compose(AppHelpers.ioToMain()), HomeResponseMapper.searchImageListMapper)
                    .subscribe(
                        SwitchObserver(
                            filterViewModel,
                            outList,
                            AppContextProvider.errorHandlerConfig(),
                            5
                        )
                    )
            }
        } else {
            searchActivity.mBaseGoodsAdapter.loadMoreEnd()
        }
    }
}
