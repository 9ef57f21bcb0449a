/*
 * Serializable holder for one entry of the asset list in UserMainInfoDto; every field is nullable.
 */
package com.renvovia.android.domain.me.dto

import java.io.Serializable

data class AssetInfo(
    val code: String?,
    val icon: String?,
    val title: String?,
    val url: String?,
    val value: String?,
    val needLogin: Boolean?//是否需要登录才能访问，true：需要登录； false：不需要登录
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps Java serialization stable when the class is recompiled.
         */
        private const val serialVersionUID = -1L
    }
}
