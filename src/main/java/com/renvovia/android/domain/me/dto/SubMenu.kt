/*
 * Serializable menu item inside MenuInfo, with a code, a title, a target url and a login flag.
 */
package com.renvovia.android.domain.me.dto

import java.io.Serializable

data class SubMenu(
    val code: String?,
    val title: String?,
    val url: String?,
    val needLogin: Boolean?//是否需要登录才能访问，true：需要登录； false：不需要登录
) : Serializable {
    companion object {
        /**
         * A fixed version keeps serialized instances readable after edits.
         */
        private const val serialVersionUID = -1L
    }
}
