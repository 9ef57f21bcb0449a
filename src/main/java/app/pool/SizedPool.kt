package app.pool

import androidx.core.util.Pools

/** A thread-safe pool that keeps at most [maxPoolSize] released objects for reuse. */
class SizedPool(maxPoolSize: Int) : Pools.SynchronizedPool<Any>(maxPoolSize)
