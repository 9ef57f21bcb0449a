package io.ktor.utils.io.core

import java.nio.ByteBuffer

/**
 * A buffer over a byte buffer (a_2) with its positions in b: bytes between readPosition and
 * writePosition are readable, writes may go up to limit. c discards read bytes.
 */
open class e_2(@JvmField val a_2: ByteBuffer) {

    @JvmField
    val b = State(a_2.capacity())

    class State(@JvmField var limit: Int) {
        @JvmField
        var readPosition = 0

        @JvmField
        var writePosition = 0
    }

    fun c(count: Int) {
        require(count <= b.writePosition - b.readPosition) { "Unable to discard $count bytes" }
        b.readPosition += count
    }
}
