/*
 * Runs paged requests through a caller-supplied suspend function against one shared mutable
 * cursor, and reports progress in a single CombineState flow. Each request method returns a cold
 * flow, so the state changes and the request happen only when the flow is collected, and again on
 * every collection. A request marks its slot with LoadStateDefault and moves the cursor. It then
 * either sets the final states and emits one PagingData, or records a LoadResultError and emits
 * nothing.
 */
package com.renvovia.android.libray.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class PagingLoadHelper<Q : PageCursor, T>(
    pagingQuery: Q,
    dataSource: suspend (Q) -> PagingBase,
    val state: MutableStateFlow<CombineState> =
        MutableStateFlow(CombineState(LoadState.init, LoadState.init, LoadState.init)),
) {
    private val query: Q = pagingQuery
    private val api: suspend (Q) -> PagingBase = dataSource

    /**
     * Starts from the first page and updates refreshState and appendState, leaving loadingState
     * alone. Example: append true and fromCache false give refreshState loaded and appendState
     * init.
     */
    fun refresh(): Flow<PagingData<T, Q>> {
        return flow {
            state.update {
                it.copy(refreshState = LoadStateDefault.instance)
            }
            query.resetToInit()
            val result = api(query)
            // A result of any other type, or an exception from api, leaves refreshState at the
            // marker.
            if (result is PagingParams) {
                state.update {
                    it.copy(
                        refreshState = if (result.fromCache) LoadState.loadedEmpty else LoadState.loaded,
                        appendState = if (result.append) LoadState.init else LoadState.loadedPageEnd
                    )
                }
                emit(PagingData(result.data as T?, query))
            } else if (result is LoadResultError) {
                state.update {
                    it.copy(refreshState = LoadStateError(result.throwable))
                }
            }
        }
    }


    fun load(): Flow<PagingData<T, Q>> {
        return flow {
            state.update {
                it.copy(loadingState = LoadStateDefault.instance)
            }
            query.resetToInit()
            val result = api(query)
            if (result is PagingParams) {
                state.update {
                    it.copy(
                        appendState = if (result.append) LoadState.loaded else LoadState.loadedPageEnd,
                        loadingState = if (result.fromCache) LoadState.loadedEmpty else LoadState.loaded
                    )
                }
                emit(PagingData(result.data as T?, query))
            } else if (result is LoadResultError) {
                state.update {
                    it.copy(loadingState = LoadStateError(result.throwable))
                }
            }
        }
    }

    /**
     * Advances the cursor one page and updates only appendState. On failure the cursor steps back,
     * so the next loadMore asks for the same page again.
     */
    fun loadMore(): Flow<PagingData<T, Q>> {
        return flow {
            state.update {
                it.copy(appendState = LoadStateDefault.instance)
            }
            query.next()
            // step back to the previous page when the request fails
            val result = try {
                api(query)
            } catch (e: Throwable) {
                query.resetToPrev()
                throw e
            }
            if (result is PagingParams) {
                state.update {
                    it.copy(
                        appendState = if (result.append) LoadState.loaded else LoadState.loadedPageEnd,
                    )
                }
                emit(PagingData(result.data as T?, query))
            } else if (result is LoadResultError) {
                query.resetToPrev()
                state.update {
                    it.copy(
                        appendState = LoadStateError(result.throwable),
                    )
                }
            }
        }
    }

    /**
     * Clears only the states; the cursor keeps its current page until the next refresh or load
     * rewinds it.
     */
    fun reset() {
        state.update { CombineState(LoadState.init, LoadState.init, LoadState.init) }
    }
}
