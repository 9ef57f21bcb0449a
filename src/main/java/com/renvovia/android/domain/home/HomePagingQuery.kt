/*
 * Holds an optional timestamp as a paging query whose string-list state starts empty.
 */
package com.renvovia.android.domain.home

import com.renvovia.android.libray.paging.StatePagingQuery

class HomePagingQuery(val timestamp: Long?) : StatePagingQuery<List<String>>(emptyList()) {

    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
