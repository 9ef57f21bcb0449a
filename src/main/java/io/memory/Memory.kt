/*
 * Wraps a ByteBuffer in Memory, whose equality, hash and text all come from that buffer, and
 * offers static helpers for slicing and copying byte ranges. Each Long variant narrows its offsets
 * and length to Int, then delegates to the matching Int variant. Copying uses one array copy when
 * both buffers expose writable backing arrays, and a put between duplicates otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.memory

import io.ktor.utils.io.bits.sliceSafe
import io.ktor.utils.io.core.internal.failLongToIntConversion
import java.nio.ByteBuffer
import java.nio.ByteOrder

class Memory(val buffer: ByteBuffer) {

    /**
     * ByteBuffer.equals compares the remaining bytes, not identity, so two Memory objects over
     * separate buffers with the same remaining content are equal.
     */
    override fun equals(other: Any?): Boolean {
        val otherMemory = other as? Memory ?: return false
        return this.buffer == otherMemory.buffer
    }

    override fun hashCode(): Int {
        return this.buffer.hashCode()
    }

    override fun toString(): String {
        return "Memory(buffer=" + buffer + ")"
    }

    companion object {
        @JvmStatic
        fun sliceLong(buffer: ByteBuffer, offsetLong: Long, lengthLong: Long):ByteBuffer{
            // Example: offsetLong 10 becomes 10, but Integer.MAX_VALUE itself fails the strict
            // check and reaches failLongToIntConversion, followed by the throw.
            val offset = if(offsetLong<Integer.MAX_VALUE) offsetLong.toInt() else {
                failLongToIntConversion(offsetLong, "offset")
                throw NullPointerException()
            }
            val length = if(lengthLong<Integer.MAX_VALUE) lengthLong.toInt() else {
                failLongToIntConversion(lengthLong, "length")
                throw NullPointerException()
            }
            return slice(buffer,offset,length)
        }
        @JvmStatic
        fun slice(buffer: ByteBuffer,offset: Int,length: Int):ByteBuffer{
            return buffer.sliceSafe(offset, length)
        }
        /**
         * A shared zero-capacity buffer in big-endian order.
         */
        @JvmField
        val EMPTY_BUFFER: ByteBuffer = ByteBuffer.allocate(0).order(
            ByteOrder.BIG_ENDIAN)

        @JvmStatic
        fun copyBytesLong(from: ByteBuffer,to: ByteBuffer,fromOffsetLong: Long,lengthLong: Long,toOffsetLong: Long){
            val fromOffset = if(fromOffsetLong<Integer.MAX_VALUE) fromOffsetLong.toInt() else {
                failLongToIntConversion(fromOffsetLong, "offset")
                throw NullPointerException()
            }
            val length = if(lengthLong<Integer.MAX_VALUE) lengthLong.toInt() else {
                failLongToIntConversion(lengthLong, "length")
                throw NullPointerException()
            }
            val toOffset = if(toOffsetLong<Integer.MAX_VALUE) toOffsetLong.toInt() else {
                failLongToIntConversion(toOffsetLong, "destinationOffset")
                throw NullPointerException()
            }
            copyBytes(from,to,fromOffset,length,toOffset)
        }
        @JvmStatic
        fun copyBytes(from: ByteBuffer,to: ByteBuffer,fromOffset: Int,length: Int,toOffset: Int){
            // Offsets count from each buffer's index 0, so arrayOffset is added to reach the
            // backing array. A read-only buffer does not hand out its array, hence the isReadOnly
            // checks.
            if (from.hasArray() && to.hasArray() && !from.isReadOnly() && !to.isReadOnly()) {
                System.arraycopy(
                    from.array(),
                    from.arrayOffset()+fromOffset,
                    to.array(),
                    to.arrayOffset()+toOffset,
                    length
                )
            }else{
                // Duplicates share content but keep their own position and limit, so from and to
                // stay unchanged. Example: fromOffset 4 with length 3 copies bytes 4 to 6 into to,
                // starting at toOffset.
                val subFrom = from.duplicate();
                subFrom.position(fromOffset)
                subFrom.limit(fromOffset+length)
                val subTo = to.duplicate()
                subTo.position(toOffset)
                subTo.put(subFrom)
            }
        }
    }

}
