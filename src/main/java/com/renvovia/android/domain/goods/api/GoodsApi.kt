/*
 * Declares Retrofit endpoints for the goods detail page: the main detail data, the SKU info, and
 * closing the promotion banner. The detail call returns an RxJava Observable (aliased as ApiCall),
 * so its request runs only once something subscribes. The other two are suspend functions that
 * must be called from a coroutine. If activeType is null, Retrofit leaves that query parameter out
 * of the URL. Every method sends the same DomainName header.
 */
package com.renvovia.android.domain.goods.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import com.renvovia.android.library.http.client.merge.MergeAnno
import com.renvovia.business.body.details.DetailsMainDataResponseNew
import com.renvovia.business.body.list.SkuInfoResponseBody
import com.renvovia.common.net.model.HttpResponse

import io.reactivex.rxjava3.core.Observable as ApiCall

interface GoodsApi {

    /**
     * 商品详情
     */
    @MergeAnno(cacheTimeout = 10 * 1000, excludeHeaders = ["trace_id", "app_instance_id", "x-forter-token"], useTimes = 1)
    @GET("/n/api/trade/intention/item/detail")
    @Headers("DomainName: domain_name_new_api")
    fun getGoodsDetailsMainDataNew(
        @Query("goodsId") goodsId: Int,
        @Query("activeType") activeType: String?,
    ): ApiCall<HttpResponse<DetailsMainDataResponseNew>>

    /**
     * 新版接口 SKU
     */
    @GET("/n/api/trade/intention/item/sku")
    @Headers("DomainName: domain_name_new_api")
    suspend fun getNewSkuInfo(@Query("goodsId") goodsId: String): HttpResponse<SkuInfoResponseBody>

    /**
     * 关闭促销banner
     */
    @POST("/n/api/trade/intention/item/closeBanner")
    @Headers("DomainName: domain_name_new_api")
    suspend fun closeDetailPromoteBanner(): HttpResponse<String>
}
