/*
 * Serializable text entry with a carousel flag, jump URL and text, all nullable.
 */
package com.renvovia.android.domain.home.dto

import java.io.Serializable

data class Text(

    val isCarousel: Boolean?,

    val jumpUrl: String?,

    val text: String?

): Serializable{
    companion object{
        private const val serialVersionUID: Long = -1L
    }
}
