/*
 * Declares a Retrofit suspend endpoint that posts a GoodsFlowListReqBody and returns a
 * GoodsFlowListDto.
 */
package com.renvovia.android.domain.goods.api

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import com.renvovia.android.domain.goods.dto.GoodsFlowListDto
import com.renvovia.android.domain.goods.req.GoodsFlowListReqBody
import com.renvovia.android.library.http.client.merge.MergeAnno
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.preload.PreloadRequestHashExt

/**
 * Unlike the detail call in GoodsApi, MergeAnno here sets cacheTimeout to 60 * 1000 = 60000 and a
 * hashExt class, rather than excluded headers or useTimes.
 */
interface GoodsListApi {

    /**
     * 搜索结果列表
     */
    @MergeAnno(cacheTimeout = 60 * 1000, hashExt = PreloadRequestHashExt::class)
    @POST(value = "/n/api/buyer/guide/user/goods-flow/pageList")
    @Headers("DomainName: domain_name_new_api")
    suspend fun getGoodsFlowList(@Body body: GoodsFlowListReqBody): HttpResponse<GoodsFlowListDto>
}
