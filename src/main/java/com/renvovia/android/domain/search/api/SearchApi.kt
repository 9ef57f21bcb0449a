/*
 * Declares suspend Retrofit endpoints for the buyer search service, each sending the DomainName
 * header and returning a nullable HttpResponse that wraps a search DTO or response body. GET calls
 * use query parameters or none, while the POST calls send a request body, including a raw string
 * map for hot words and a list of goods ids for goods info.
 */
package com.renvovia.android.domain.search.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import com.renvovia.android.domain.search.body.SuggestionKeywordReqBody
import com.renvovia.android.domain.search.body.TextSearchFilterOptionsReqBody
import com.renvovia.android.domain.search.body.TextSearchReqBody
import com.renvovia.android.domain.search.dto.SearchGoodsIdDto
import com.renvovia.android.domain.search.dto.SearchHotWordsDto
import com.renvovia.android.domain.search.dto.SearchSuggestionDto
import com.renvovia.android.domain.search.dto.TextSearchResultDto
import com.renvovia.android.library.http.client.merge.MergeAnno
import com.renvovia.business.body.goods.GoodsIdResponseBody
import com.renvovia.business.body.goods.GoodsItemResponseBody
import com.renvovia.business.body.goods.SearchResultFilterOptionsResponseBean
import com.renvovia.business.body.home.SearchShadingWordResponseBody
import com.renvovia.common.net.model.HttpResponse

/**
 * getSearchShadingWord is the only call marked with MergeAnno, which gives it a cacheTimeout of
 * 10000 and names trace_id, app_instance_id and x-forter-token in excludeHeaders; the other calls
 * carry no such settings.
 */
interface SearchApi {

    /**
     * Looks up goods by a single id passed as the goodsId query parameter; because the method
     * suspends, it must be called from a coroutine.
     */
    @Headers("DomainName: domain_name_new_api")
    @GET("/n/api/buyer/sr/search/goodsId")
    suspend fun getGoodsById(@Query("goodsId") goodsId: String): HttpResponse<SearchGoodsIdDto>?

    @Headers("DomainName: domain_name_new_api")
    @GET("/n/api/buyer/sr/item/shadeWord")
    @MergeAnno(cacheTimeout = 10000L, excludeHeaders = ["trace_id", "app_instance_id", "x-forter-token"])
    suspend fun getSearchShadingWord(): HttpResponse<SearchShadingWordResponseBody>?

    @Headers("DomainName: domain_name_new_api")
    @POST("/n/api/buyer/sr/app/search/index")
    suspend fun getTextSearchFilterOptions(@Body body: TextSearchFilterOptionsReqBody): HttpResponse<SearchResultFilterOptionsResponseBean>?

    @Headers("DomainName: domain_name_new_api")
    @POST("/n/api/buyer/sr/hotword/list/v2")
    suspend fun getSearchHotWords(@Body param: Map<String, String>): HttpResponse<SearchHotWordsDto>?

    @Headers("DomainName: domain_name_new_api")
    @POST("/n/api/buyer/sr/search/like")
    suspend fun getSearchGoodsInfo(
        @Body requestBodyList: List<GoodsIdResponseBody>
    ): HttpResponse<List<GoodsItemResponseBody>>?

    @Headers("DomainName: domain_name_new_api")
    @POST("/n/api/buyer/sr/search/suggest")
    suspend fun suggestionKeyword(@Body body: SuggestionKeywordReqBody): HttpResponse<SearchSuggestionDto>?

    @Headers("DomainName: domain_name_new_api")
    @POST("/n/api/buyer/sr/app/search/goodsInfo")
    suspend fun getTextSearchResult(@Body body: TextSearchReqBody): HttpResponse<TextSearchResultDto>?

}
