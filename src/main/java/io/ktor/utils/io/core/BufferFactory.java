/*
 * Creates ChunkPool instances backed by the BufferInternals pool. Class loading also reads the
 * "max.copy.size" integer property, defaulting to 500.
 */
package io.ktor.utils.io.core;

import io.grpc.ConfigProperties;

public abstract class BufferFactory {
    static {
        ConfigProperties.getIntProperty(500, "max.copy.size");
    }

    public static final ChunkPool createPool(int poolSize) {
        final ChunkPool pool = new ChunkPool(poolSize, io.ktor.utils.io.core.internal.BufferInternals.POOL);
        return pool;
    }

}
