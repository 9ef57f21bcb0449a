package com.renvovia.android.domain.me.impl

import com.renvovia.android.domain.me.dto.UserMainInfoDto
import com.renvovia.android.libray.paging.LoadResult

import kotlinx.coroutines.flow.Flow

object MeRepository {
    // The user's main info as one load result, from MeDomainImpl.
    fun getUserMainInfoData(): Flow<LoadResult<UserMainInfoDto>> = MeDomainImpl.getUserInfo()

    fun getWishListCountInfo(): Flow<LoadResult<Int>> = MeDomainImpl.getWishListCount()

}
