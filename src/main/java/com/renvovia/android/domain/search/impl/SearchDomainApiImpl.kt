package com.renvovia.android.domain.search.impl

import com.renvovia.business.body.home.SearchShadingWordResponseBody
import hotword.HotWordModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import search.SearchDomain
import searchmodel.SearchModel

object SearchDomainApiImpl : SearchDomain {
    /**
     * The model is built on the first getValue call, not when the class loads.
     */
    @JvmField
    val searchModel: Lazy<SearchModel> = lazy { createSearchModel() }

    @JvmStatic
    fun getSearchModel(): SearchModel = searchModel.value

    /**
     * Each method runs its fetch on the IO dispatcher and returns the result unchanged.
     */
    suspend fun getGoodsById(goodsId: String) = withContext(Dispatchers.IO) { fetchGoodsById(goodsId) }

    suspend fun getSearchHotWords(param: String?) = withContext(Dispatchers.IO) { fetchSearchHotWords(param.orEmpty()) }

    override suspend fun getSearchShadingWord(): SearchShadingWordResponseBody =
        withContext(Dispatchers.IO) { fetchSearchShadingWord() }

    /** The recommended shading words as the hot words of a search entrance. */
    suspend fun getShadingWords(): List<HotWordModel> =
        getSearchShadingWord().recommendWord.orEmpty().map { HotWordModel(it) }

    suspend fun getTextSearchFilterOptions(searchType: Int, keyword: String) =
        // The fetch receives keyword before searchType, the reverse of this method's parameter
        // order.
        withContext(Dispatchers.IO) { fetchTextSearchFilterOptions(keyword, searchType) }

    suspend fun getTextSearchResult(
        keyword: String, searchType: Int, map: Map<Int, String?>, list: List<String>, extraList: List<String>?,
        pageNum: Int, pageSize: Int,
    ) =
        // pageNum, pageSize and both lists are forwarded as given, with no range or null checks
        // here.
        withContext(Dispatchers.IO) { fetchTextSearchResult(keyword, searchType, map, list, extraList, pageNum, pageSize) }

    override suspend fun getSuggestionKeyword(keyword: String) =
        withContext(Dispatchers.IO) { fetchSuggestionKeyword(keyword) }
}
