/*
 * Declares a Retrofit suspend endpoint that POSTs with no body and returns the category home data
 * wrapped in HttpResponse.
 */
package com.renvovia.android.domain.goods.api

import retrofit2.http.Headers
import retrofit2.http.POST

import com.renvovia.android.domain.goods.dto.CategoryHomeDto
import com.renvovia.common.net.model.HttpResponse

interface CategoryApi {
    //分类接口
    @POST("/n/api/buyer/guide/user/brand-category/categoryList")
    @Headers("DomainName: domain_name_new_api")
    suspend fun getCategoryHomeData(): HttpResponse<CategoryHomeDto>
}
