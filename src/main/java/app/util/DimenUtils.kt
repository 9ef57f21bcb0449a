package app.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

object DimenUtils {

    /** Runs the upstream of [flow] on [dispatcher]; the collector keeps its own context. */
    @JvmStatic
    fun <T> flowOn(flow: Flow<T>, dispatcher: CoroutineDispatcher): Flow<T> = flow.flowOn(dispatcher)
}
