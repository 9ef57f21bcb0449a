/*
 * Retrofit service with two suspend GET calls, one for the user's main info and one for the wish
 * list count, both sending the same DomainName header.
 */
package com.renvovia.android.domain.me.api

import retrofit2.http.GET as f
import retrofit2.http.Headers as k_2
import com.renvovia.android.domain.me.dto.UserMainInfoDto
import com.renvovia.common.net.model.HttpResponse

/**
 * Both calls declare a nullable HttpResponse, so callers handle null as well as the wrapped body.
 */
interface MeMainApi {
    //获取用户信息
    @f("/n/api/buyer/mk/me/getMeInfo")
    @k_2("DomainName: domain_name_new_api")
    suspend fun getMeInfo(): HttpResponse<UserMainInfoDto>?

    //获取wish list 数量
    @f("/api/v2/shop/item/wish/count")
    @k_2("DomainName: domain_name_new_api")
    suspend fun getWishListCount(): HttpResponse<Int>?
}
