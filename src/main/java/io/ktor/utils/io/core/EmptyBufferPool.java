/*
 * No-op pool whose single shared instance hands out the empty ChunkBuffer on every borrow instead
 * of allocating.
 */
package io.ktor.utils.io.core;

import io.ktor.utils.io.core.internal.ChunkBuffer;
import io.ktor.utils.io.pool.NoPoolImpl;

public final class EmptyBufferPool extends NoPoolImpl {
    public static final EmptyBufferPool INSTANCE = new EmptyBufferPool();

    @Override
    public final Object borrow() {
        // Every caller gets the same empty buffer.
        return ChunkBuffer.Companion.getEmpty();
    }
}
