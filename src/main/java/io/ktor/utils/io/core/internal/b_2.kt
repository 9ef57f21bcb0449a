package io.ktor.utils.io.core.internal

import io.ktor.utils.io.core.e_2
import java.nio.ByteBuffer

/**
 * A chunk buffer: c is its capacity (how far its limit can grow), a commits written bytes.
 */
class b_2(memory: ByteBuffer, @JvmField val c: Int = memory.capacity()) : e_2(memory) {

    fun a(count: Int) {
        require(b.writePosition + count <= b.limit) { "Unable to commit $count bytes" }
        b.writePosition += count
    }
}
