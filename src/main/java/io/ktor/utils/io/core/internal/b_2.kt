package io.ktor.utils.io.core.internal

import io.ktor.utils.io.core.PositionedBuffer
import java.nio.ByteBuffer

/**
 * A chunk buffer: c is its capacity (how far its limit can grow), a commits written bytes.
 */
class b_2(memory: ByteBuffer, @JvmField val c: Int = memory.capacity()) : PositionedBuffer(memory) {

    fun a(count: Int) {
        require(state.writePosition + count <= state.limit) { "Unable to commit $count bytes" }
        state.writePosition += count
    }
}
