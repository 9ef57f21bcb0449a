package com.renvovia.android.domain.me.impl

import com.renvovia.android.domain.me.api.MeMainApi
import com.renvovia.android.domain.me.dto.UserMainInfoDto
import com.renvovia.android.libray.paging.LoadResult
import com.renvovia.android.libray.paging.LoadResultError
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.common.net.model.HttpResponseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import repository.RepositoryManager2

/**
 * The me tab's data: the user's main info (getMeInfo) and the wish-list count, each as one load
 * result: Data with the body, or an Error for a failed or missing response.
 */
object MeDomainImpl {

    private val meMainModel: MeMainApi by lazy { RepositoryManager2().obtainService(MeMainApi::class.java) }

    fun getUserInfo(): Flow<LoadResult<UserMainInfoDto>> =
        flow { emit(toResult(meMainModel.getMeInfo().also { getMeCache().response = it })) }.flowOn(Dispatchers.IO)

    fun getWishListCount(): Flow<LoadResult<Int>> =
        flow { emit(toResult(meMainModel.getWishListCount())) }.flowOn(Dispatchers.IO)

    private fun <T> toResult(response: HttpResponse<T>?): LoadResult<T> =
        if (response != null && response.isSuccess) LoadResult.Data(response.data)
        else LoadResultError(HttpResponseException(response))
}
