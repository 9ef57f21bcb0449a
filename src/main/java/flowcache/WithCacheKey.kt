package flowcache

import com.renvovia.common.cache.core.CacheManager
import com.renvovia.common.cache.data.CachedValue
import com.renvovia.common.cache.stategy.CacheStrategy
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking

/**
 * This flow's values passed through the app's cache under [cacheKey] as [cacheStrategy] says (for
 * example written to it, or read from it when the flow fails). The strategy runs on the IO
 * dispatcher; each value it gives is passed on without its cache record.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.withCacheKey(cacheKey: String, cacheStrategy: CacheStrategy): Flow<T> {
    val source = this
    val call = Observable.create<Any> { emitter ->
        try {
            runBlocking { source.collect { emitter.onNext(it as Any) } }
            emitter.onComplete()
        } catch (e: Throwable) {
            emitter.tryOnError(e)
        }
    }
    return flow {
        for (item in cacheStrategy.applyStrategy(CacheManager.get(), cacheKey, call).blockingIterable()) {
            emit((if (item is CachedValue) item.value else item) as T)
        }
    }.flowOn(Dispatchers.IO)
}
