/*
 * Serializable holder for one entry of the rights list in UserMainInfoDto; it has the same fields
 * as AssetInfo.
 */
package com.renvovia.android.domain.me.dto

import java.io.Serializable

data class RightsInfo(
    val code: String?,
    val icon: String?,
    val title: String?,
    val url: String?,
    val value: String?,
    val needLogin: Boolean?//是否需要登录才能访问，true：需要登录； false：不需要登录
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps Java serialization stable across recompiles.
         */
        private const val serialVersionUID = -1L
    }
}
