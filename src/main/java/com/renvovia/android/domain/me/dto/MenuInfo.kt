/*
 * Serializable menu group carrying a code, a title and a nullable list of SubMenu entries.
 */
package com.renvovia.android.domain.me.dto

import java.io.Serializable

data class MenuInfo(
    val code: String?,
    val subMenuList: List<SubMenu>?,
    val title: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = -1L
    }
}
