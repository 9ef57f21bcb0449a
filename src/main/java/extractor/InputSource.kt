package extractor

/**
 * Media input read by a seeker: bytes can be peeked ahead of the read [position] without
 * consuming them, and the peek position moved or reset.
 */
interface InputSource {
    val position: Long

    fun peekPosition(): Long

    /** The input's length in bytes, or -1 when unknown. */
    fun length(): Long

    /** Peeks exactly [length] bytes into [target] at [offset]. */
    fun peekFully(offset: Int, length: Int, target: ByteArray)

    /** Peeks up to [length] bytes into [target] at [offset]; gives the count read, or -1 at the end of input. */
    fun peek(offset: Int, length: Int, target: ByteArray): Int

    fun resetPeekPosition()

    fun advancePeekPosition(length: Int)
}
