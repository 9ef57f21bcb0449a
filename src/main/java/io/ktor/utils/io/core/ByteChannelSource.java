package io.ktor.utils.io.core;

import java.io.Closeable;
import java.nio.ByteBuffer;

/**
 * Closeable byte source that can transfer bytes into a ByteBuffer, read single bytes, and discard
 * bytes.
 */
public interface ByteChannelSource extends Closeable {
    long transferTo(ByteBuffer destination, long destOffset, long length, long limit, long offset);
    boolean hasBytesRemaining();
    byte readByte();
    long discard(long count);
}
