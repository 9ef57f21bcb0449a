/*
 * Turns two caller-supplied emitting blocks into cold flows and reflects their progress in one
 * shared CombineState. refresh() and load() each mark their own slot as in progress when
 * collection starts. They update that slot and appendState on each PagingParams or
 * LoadResultError, then settle the slot when the flow completes. Only PagingParams values reach
 * the collector. Nothing runs until the returned flow is collected, and each collection runs the
 * block again.
 */
package com.renvovia.android.libray.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/**
 *@Description：处理加载状态回调
 */

class DataLoadHelper(
    load: suspend FlowCollector<PagingBase>.() -> Unit,
    refresh: suspend FlowCollector<PagingBase>.() -> Unit
) {
    // The lambdas become the flow bodies, so each collect reruns them.
    private val loadFunction: Flow<PagingBase> = flow(load)
    private val refreshFunction: Flow<PagingBase> = flow(refresh)

    /**
     * All three slots start at LoadState.init. Refresh and load share appendState, so the latest
     * page from either one decides it.
     */
    val state = MutableStateFlow(CombineState(LoadState.init, LoadState.init, LoadState.init))

    fun refresh(): Flow<PagingParams> {
        // Every collection resets refreshState to in progress, including a repeat refresh.
        return refreshFunction.onStart {
            state.update {
                it.copy(refreshState = LoadStateDefault.instance)
            }
        }.onEach { result ->
            when (result) {
                is PagingParams -> {
                    // Example: a cached page with append true sets refreshState to loadedEmpty and
                    // appendState to loaded. With append false, appendState becomes loadedPageEnd.
                    state.update {
                        it.copy(
                            refreshState = if (result.fromCache) LoadState.loadedEmpty else LoadState.loaded, appendState = if (result.append) LoadState.loaded else LoadState.loadedPageEnd
                        )
                    }
                }

                is LoadResultError -> {
                    state.update {
                        // An error emitted as a value keeps the flow running; only the state slot
                        // records it.
                        it.copy(refreshState = LoadStateError(result.throwable))
                    }
                }
            }
        }.onCompletion { cause ->
            // A thrown failure ends as an error state; a flow that emitted nothing ends empty.
            state.update {
                when {
                    cause != null -> it.copy(refreshState = LoadStateError(cause))
                    // A slot still in progress here means nothing was emitted. After an emitted
                    // page or error, the slot keeps that value.
                    it.refreshState == LoadStateDefault.instance -> it.copy(refreshState = LoadState.loadedEmpty)
                    else -> it
                }
            }
        }.filterIsInstance<PagingParams>()
    }

    /**
     * Mirrors refresh() but writes loadingState, so a load and a refresh are tracked in separate
     * slots.
     */
    fun load(): Flow<PagingParams> {
        return loadFunction.onStart {
            state.update {
                it.copy(loadingState = LoadStateDefault.instance)
            }
        }.onEach { result ->
            when (result) {
                is PagingParams -> {
                    state.update {
                        it.copy(
                            loadingState = if (result.fromCache) LoadState.loadedEmpty else LoadState.loaded, appendState = if (result.append) LoadState.loaded else LoadState.loadedPageEnd
                        )
                    }
                }

                is LoadResultError -> {
                    state.update {
                        it.copy(loadingState = LoadStateError(result.throwable))
                    }
                }
            }
        }.onCompletion { cause ->
            // A thrown failure ends as an error state; a flow that emitted nothing ends empty.
            state.update {
                when {
                    cause != null -> it.copy(loadingState = LoadStateError(cause))
                    it.loadingState == LoadStateDefault.instance -> it.copy(loadingState = LoadState.loadedEmpty)
                    else -> it
                }
            }
        }.filterIsInstance<PagingParams>()
    }
}
