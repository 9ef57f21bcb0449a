/*
 * Mutable cursor state of a chunked buffer: head and tail chunks, read and write positions, gaps,
 * and the backing memory.
 */
package io.ktor.utils.io.core;

import java.nio.ByteBuffer;

import io.memory.Memory;

public final class BufferChunkState {
    public io.ktor.utils.io.core.internal.BufferInternals tail;
    public io.ktor.utils.io.core.internal.BufferInternals head;
    public int writePosition;
    public int endGap;
    public int readPosition;
    public int startGap;
    /**
     * Starts as the shared empty buffer rather than null.
     */
    public ByteBuffer memory = Memory.EMPTY_BUFFER;
}
