package io.ktor.utils.io.core

import java.nio.ByteBuffer

/**
 * A buffer over a byte buffer ([memory]) with its positions in [state]: bytes between readPosition and
 * writePosition are readable, writes may go up to limit. [discard] drops read bytes.
 */
open class PositionedBuffer(@JvmField val memory: ByteBuffer) {

    @JvmField
    val state = State(memory.capacity())

    class State(@JvmField var limit: Int) {
        @JvmField
        var readPosition = 0

        @JvmField
        var writePosition = 0
    }

    fun discard(count: Int) {
        require(count <= state.writePosition - state.readPosition) { "Unable to discard $count bytes" }
        state.readPosition += count
    }
}
