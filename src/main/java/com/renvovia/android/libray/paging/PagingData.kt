/*
 * Serializable pairing of one page's possibly null result with the cursor query that produced it.
 */
package com.renvovia.android.libray.paging

import java.io.Serializable

data class PagingData<T, Q : PageCursor>(
    val result: T?,
    val query: Q,
) : Serializable {

    companion object {
        private const val serialVersionUID = -1L
    }
}
