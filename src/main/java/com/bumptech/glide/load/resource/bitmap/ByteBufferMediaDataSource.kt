package com.bumptech.glide.load.resource.bitmap

import android.media.MediaDataSource
import java.nio.ByteBuffer

/** A video held in memory, read by position for a retriever or an extractor. */
class ByteBufferMediaDataSource(private val buffer: ByteBuffer) : MediaDataSource() {

    override fun readAt(position: Long, bytes: ByteArray, offset: Int, size: Int): Int {
        if (position >= buffer.limit()) return -1
        val source = buffer.duplicate()
        source.position(position.toInt())
        val count = minOf(size, source.remaining())
        source.get(bytes, offset, count)
        return count
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {}
}
