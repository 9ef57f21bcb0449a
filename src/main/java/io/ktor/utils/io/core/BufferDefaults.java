/*
 * Holds the default shared ChunkBufferPool instance.
 */
package io.ktor.utils.io.core;

public abstract class BufferDefaults {
    public static final ChunkBufferPool DEFAULT_POOL = new ChunkBufferPool();
}
