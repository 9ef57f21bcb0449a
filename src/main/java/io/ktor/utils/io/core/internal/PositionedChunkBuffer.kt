package io.ktor.utils.io.core.internal

import io.ktor.utils.io.core.PositionedBuffer
import java.nio.ByteBuffer

/**
 * A chunk buffer: [capacity] is how far its limit can grow, [commitWritten] commits written bytes.
 */
class PositionedChunkBuffer(memory: ByteBuffer, @JvmField val capacity: Int = memory.capacity()) : PositionedBuffer(memory) {

    fun commitWritten(count: Int) {
        require(state.writePosition + count <= state.limit) { "Unable to commit $count bytes" }
        state.writePosition += count
    }
}
