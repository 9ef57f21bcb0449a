package com.renvovia.android.libray.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

internal class PagingLoadHelper(
    query: CompositePagingQuery,
    private val api: suspend (PageCursor) -> LoadResult<*>
) {
    private val query: PageCursor = query

    /**
     * Private and written only by reset().
     */
    private val state =
        MutableStateFlow(CombineState(LoadState.init, LoadState.init, LoadState.init))

    fun load(): Flow<LoadResult<*>> {
        return flow {
            // load and refresh both restart from the initial cursor.
            query.resetToInit()
            emit(api.invoke(query))
        }
    }

    fun loadMore(): Flow<LoadResult<*>> {
        return flow {
            // Advances before the call, so the request fetches the next page.
            query.next()
            // step back to the previous page when the request fails
            val result = try {
                api.invoke(query)
            } catch (e: Throwable) {
                query.resetToPrev()
                // Rethrown so the collector still sees the failure.
                throw e
            }
            emit(result)
        }
    }

    fun refresh(): Flow<LoadResult<*>> {
        return flow {
            query.resetToInit()
            emit(api.invoke(query))
        }
    }

    fun reset() {
        state.update { CombineState(LoadState.init, LoadState.init, LoadState.init) }
    }
}
