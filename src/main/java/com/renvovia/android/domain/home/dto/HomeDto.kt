package com.renvovia.android.domain.home.dto

import java.io.Serializable

/**
 * The home page: its modules in display order and the notice shown above them. Gson may still
 * leave null entries in the list; getHomePageData removes them.
 */
data class HomeDto(
    val moduleList: List<HomeModule>?,
    val notification: HomeModule?,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
