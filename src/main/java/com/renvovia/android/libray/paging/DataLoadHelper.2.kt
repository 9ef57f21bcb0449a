package com.renvovia.android.libray.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class DataLoadHelper<T>(
    private val load: suspend FlowCollector<LoadResult<T>>.() -> Unit,
    private val refresh: suspend FlowCollector<LoadResult<T>>.() -> Unit
) {
    /**
     * Three slots: load() writes only the first, refresh() only the second, and the third stays
     * init here.
     */
    val state = MutableStateFlow(CombineState(LoadState.init, LoadState.init, LoadState.init))

    fun load(): Flow<T> {
        // The lambda becomes the flow body, so each collect reruns it. Only Data results reach
        // collectors, and a Data with null data ends the flow with an exception.
        return flow(load)
            .onStart {
                state.value = CombineState(LoadState.loading, LoadState.init, LoadState.init)
            }
            .onCompletion { cause ->
                state.value = CombineState(
                    if (cause == null) LoadState.complete else LoadStateError(cause),
                    LoadState.init,
                    LoadState.init
                )
            }
            .filter { it is LoadResult.Data<*> }
            .map { it as LoadResult.Data<T> }
            .map { it.data!! }
    }

    fun refresh(): Flow<T> {
        return flow(refresh)
            .onStart {
                // Starting a refresh resets the load slot to init, so one flow's state overwrites
                // the other's.
                state.value = CombineState(LoadState.init, LoadState.loading, LoadState.init)
            }
            .onCompletion { cause ->
                state.value = CombineState(
                    LoadState.init,
                    if (cause == null) LoadState.complete else LoadStateError(cause),
                    LoadState.init
                )
            }
            .filter { it is LoadResult.Data<*> }
            .map { it as LoadResult.Data<T> }
            .map { it.data!! }
    }
}
