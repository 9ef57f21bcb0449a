package io.grpc.okhttp

import io.grpc.internal.WritableBuffer
import okio.Buffer

/** A write buffer of gRPC frames over an okio [buffer] that takes at most [capacity] bytes. */
class SizedWritableBuffer(private val buffer: Buffer, private val capacity: Int) : WritableBuffer {
    private var size = 0

    override fun write(src: ByteArray, srcIndex: Int, length: Int) {
        buffer.write(src, srcIndex, length)
        size += length
    }

    override fun write(b: Byte) {
        buffer.writeByte(b.toInt())
        size += 1
    }

    override fun writableBytes(): Int = capacity - size

    override fun readableBytes(): Int = size

    override fun release() {}
}
