/*
 * Serializable pair of nullable integer sizes for a title and a subtitle.
 */
package com.renvovia.android.domain.home.dto

import java.io.Serializable

data class TextSize(
    val title : Int?,

    val subTitle : Int?,
): Serializable{
    companion object{
        private const val serialVersionUID: Long = -1L
    }
}
