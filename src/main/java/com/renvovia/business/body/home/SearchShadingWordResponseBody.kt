/*
 * Carries a nullable default word and a nullable recommended-word list, and is Java-serializable.
 */
package com.renvovia.business.body.home

import java.io.Serializable

data class SearchShadingWordResponseBody(
    val defaultWord: String?,
    val recommendWord: List<ShadingWordBean>?,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
