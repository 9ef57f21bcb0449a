/*
 * Serializable response body of getMeInfo that bundles the asset, menu and rights lists with a
 * UserInfo.
 */
package com.renvovia.android.domain.me.dto

import java.io.Serializable

/**
 * Only rightsInfoList is declared non-null; the other three properties are nullable.
 */
data class UserMainInfoDto(
    val assetInfoList: List<AssetInfo>?,
    val menuInfoList: List<MenuInfo>?,
    val userInfo: UserInfo?,
    val rightsInfoList: List<RightsInfo>
) : Serializable {
    companion object {
        private const val serialVersionUID = -1L
    }
}
