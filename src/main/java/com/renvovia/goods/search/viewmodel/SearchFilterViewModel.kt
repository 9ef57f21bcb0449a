package com.renvovia.goods.search.viewmodel

import android.app.Application
import app.item.MultiItemBean
import app.repository.SearchRepository
import com.renvovia.business.bean.list.FilterListBaseBean
import com.renvovia.business.body.search.SearchImageListResponseBody
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.mvvm.SafeLiveData
import repository.RepositoryManager2

/**
 * Image search: the upload and search of a cropped picture, and the result list with its filters
 * and paging. Load states go to the page state (handleLoadMoreStatus) and to loadStateLiveData.
 */
class SearchFilterViewModel(application: Application) :
    MvvmBaseViewModel<SearchRepository>(application, SearchRepository(RepositoryManager2())) {

    /** Set from an answer that has a next page; later pages are asked for by it. */
    var searchId: String? = null

    /** The page the next load-more asks for. */
    var pageNum: Int = 1

    val filterLiveData = SafeLiveData<FilterListBaseBean>()
    val loadStateLiveData = SafeLiveData<Int>()

    /** A first page, which replaces the list. */
    val goodsListLiveData = SafeLiveData<List<MultiItemBean>>()

    /** A further page, which is appended. */
    val listLiveData = SafeLiveData<List<MultiItemBean>>()

    /** The local path of the uploaded picture with the first search answer. */
    val resultLiveData = SafeLiveData<Pair<Any, SearchImageListResponseBody>>()

    companion object {
        /**
         * The chosen filters as screen parameters: each filter key with its option ids joined by
         * commas, a price range as "begin-end", the sort by its sort value; null without filters.
         */
        @JvmStatic
        fun buildFilterParams(filterBean: FilterListBaseBean?): MutableMap<Int, String>? {
            filterBean ?: return null
            val params = LinkedHashMap<Int, String>()
            filterBean.selectedSortFilterItemData?.let { params[it.keyId] = it.sortValue.toString() }
            filterBean.selectedAllFilterItemDataList.groupBy { it.keyId }.forEach { (keyId, items) ->
                params[keyId] = if (items[0].uniqueType == 8) {
                    "${items[0].priceBegin ?: ""}-${items[0].priceEnd ?: ""}"
                } else {
                    items.joinToString(",") { it.id.toString() }
                }
            }
            return params.ifEmpty { null }
        }
    }
}
