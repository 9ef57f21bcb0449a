/*
 * Passes the home database's DAO a cutoff of fourteen days before now, so that it can delete
 * expired exposure records.
 */
package com.renvovia.android.domain.home.impl

import com.renvovia.android.domain.home.db.HomeDataBase
import appcontext.AppContextProvider

/**
 * 清理超过 14 天（2 * 7 * 24 * 60 * 60 * 1000L）的曝光记录
 */
internal suspend fun clearExpiredExposes() {
    val expireTime = System.currentTimeMillis() - 2 * 7 * 24 * 60 * 60 * 1000L
    HomeDataBase.getInstance(AppContextProvider.getApplication()).homeDao().deleteExpireExposedResource(expireTime)
}
