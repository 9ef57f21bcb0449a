package com.renvovia.android.libray.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/**
 *@Description：处理加载状态回调
 */

class DataLoadHelper(
    private val loadFunction: Flow<PagingBase>, private val refreshFunction: Flow<PagingBase>, private val state: MutableStateFlow<CombineState>
) {

    /**
     * A PagingParams sets refreshState and appendState, and a LoadResultError sets an error state.
     * Any other emission is ignored.
     */
    suspend fun refresh() {
        // Each collection first resets refreshState to the default before the flow emits anything.
        refreshFunction.onStart {
            state.update {
                it.copy(refreshState = LoadStateDefault.instance)
            }
        }.collect { result ->
            when (result) {
                is PagingParams -> {
                    state.update {
                        // A fromCache result maps to loadedEmpty, and append false marks the page
                        // end.
                        it.copy(
                            refreshState = if (result.fromCache) LoadState.loadedEmpty else LoadState.loaded, appendState = if (result.append) LoadState.loaded else LoadState.loadedPageEnd
                        )
                    }
                }

                is LoadResultError -> {
                    state.update {
                        it.copy(refreshState = LoadState.Error(result.throwable))
                    }
                }
            }
        }
    }

    /**
     * This mirrors refresh but writes loadingState. Both write appendState, so whichever emits
     * last decides it.
     */
    suspend fun load() {
        loadFunction.onStart {
            state.update {
                it.copy(loadingState = LoadStateDefault.instance)
            }
        }.collect { result ->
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
                        it.copy(loadingState = LoadState.Error(result.throwable))
                    }
                }
            }
        }
    }
}
