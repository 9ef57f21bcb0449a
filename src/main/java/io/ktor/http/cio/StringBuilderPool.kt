/*
 * Pools up to 2048 StringBuilders, each created with capacity 128 and emptied when returned for
 * reuse.
 */
package io.ktor.http.cio

import io.ktor.utils.io.pool.DefaultPool

class StringBuilderPool : DefaultPool<StringBuilder> (2048)  {
    override fun produceInstance(): StringBuilder = StringBuilder(128)

    override fun clearInstance(instance: StringBuilder): StringBuilder = instance.apply {
        clear()
    }
}
