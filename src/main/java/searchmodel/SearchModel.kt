/*
 * Wraps SearchApi for the search features: each suspend method calls one endpoint, building a
 * request body or map from its arguments where the endpoint needs one. The service is obtained
 * from the repository manager on every access of api, so no instance is held here.
 */
package searchmodel

import com.renvovia.android.domain.search.api.SearchApi
import com.renvovia.android.domain.search.body.SuggestionKeywordReqBody
import com.renvovia.android.domain.search.body.TextSearchFilterOptionsReqBody
import com.renvovia.android.domain.search.body.TextSearchReqBody
import com.renvovia.business.body.goods.GoodsIdResponseBody
import com.renvovia.common.mvvm.BaseViewModel
import repository.RepositoryManager

/** The search calls of SearchApi, each building its request body from the domain's arguments. */
class SearchModel(repositoryManager: RepositoryManager) : BaseViewModel(repositoryManager) {

    private val api get() = mRepositoryManager.obtainService(SearchApi::class.java) as SearchApi

    /**
     * The !! on every result throws a NullPointerException when the endpoint returns null, so
     * callers get an exception rather than null.
     */
    suspend fun getGoodsById(goodsId: String) = api.getGoodsById(goodsId)!!

    suspend fun getSearchShadingWord() = api.getSearchShadingWord()!!

    /**
     * Hot words take a map with the single key searchWord instead of a request body.
     */
    suspend fun getSearchHotWords(searchWord: String) = api.getSearchHotWords(mapOf("searchWord" to searchWord))!!

    suspend fun getSearchGoodsInfo(requestBodyList: List<GoodsIdResponseBody>) = api.getSearchGoodsInfo(requestBodyList)!!

    suspend fun getSuggestionKeyword(keyword: String) = api.suggestionKeyword(SuggestionKeywordReqBody(keyword))!!

    /**
     * The body takes wd before source, the reverse of this method's parameter order.
     */
    suspend fun getTextSearchFilterOptions(source: Int, wd: String) =
        api.getTextSearchFilterOptions(TextSearchFilterOptionsReqBody(wd, source))!!

    /** Top goods ids travel as one comma-separated string; null filter values are left out. */
    suspend fun getTextSearchResult(
        keyword: String,
        source: Int,
        screenParam: Map<Int, String?>,
        topGoodsId: List<String>,
        referGoodsId: List<String>?,
        current: Int,
        size: Int,
    ) = api.getTextSearchResult(
        TextSearchReqBody(
            keyword,
            source,
            screenParam.filterValues { it != null }.mapValues { it.value!! },
            topGoodsId.joinToString(","),
            referGoodsId,
            current,
            size,
        )
    )!!
}
