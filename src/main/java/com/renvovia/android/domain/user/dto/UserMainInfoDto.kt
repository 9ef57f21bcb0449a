/*
 * Serializable bundle of an asset list, a menu list and user info, each of which may be null.
 */
package com.renvovia.android.domain.user.dto

import java.io.Serializable

data class UserMainInfoDto(
    val assetInfoList: List<AssetInfo>?,
    val menuInfoList: List<MenuInfo>?,
    val userInfo: UserInfo?
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -1
    }
}
