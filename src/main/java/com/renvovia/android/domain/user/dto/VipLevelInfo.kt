/*
 * Serializable triple of VIP level, name and color, where all three may be null.
 */
package com.renvovia.android.domain.user.dto

import java.io.Serializable

data class VipLevelInfo(
    val level: Int?,
    val name: String?,
    val color: String?,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -1
    }
}
