/*
 * Depending on the kind number its constructor sets, one object takes one of several roles, and
 * primary, secondary and number mean something different in each. Kind 2 scans for frame headers
 * and answers timestamp searches from the stream metadata, sync word and a sample holder; kind 4
 * keeps spans in a SparseArray with number as a lookup cursor; kind 7 trims stack traces to 1024
 * elements; kind 10 is a bounded object pool; kind 12 holds a parsed HTTP status line. A method
 * works only for the kind whose fields it casts, and on another kind it throws ClassCastException.
 * Kinds 5, 6 and 8 only store their values.
 */
package app.support

import android.util.SparseArray
import android.widget.FrameLayout

import com.google.android.exoplayer2.util.Assertions as Verify

import cleanup.RemovedValueHandler

import com.google.android.play.core.assetpacks.AppTextHelpers

import entries.EntrySource

import extractor.InputSource
import extractor.SampleHolder
import extractor.SearchResult
import com.google.android.exoplayer2.extractor.FlacStreamMetadata as StreamMetadata
import extractor.TimestampSearcher

import io.grpc.okhttp.internal.Protocol

import java.io.IOException
import java.io.Serializable
import java.net.ProtocolException

import media.SpanValue

import com.google.android.exoplayer2.util.ParsableByteArray as ParsableBytes
import mediautil.ValueConsumer

import stacktrace.TrimmingStrategy

import trimming.MiddleTrimmer

class StreamScanner : TimestampSearcher, TrimmingStrategy {
    /**
     * Set once by the constructor; only toString reads it, and the other methods assume the
     * matching kind.
     */
    @JvmField
    var kind: Int = 0
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var number: Int = 0

    constructor() {
        kind = 6
    }

    constructor(maxPoolSize: Int, factory: () -> Any?) {
        // The factory is stored before the size is checked, so a size below 1 still throws
        // IllegalArgumentException and no pool slots are made.
        kind = 10
        primary = factory
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        secondary = arrayOfNulls<Any>(maxPoolSize)
    }

    /**
     * The kind comes from the last argument; parseStatusLine uses it with kind 12 (protocol,
     * status code, message).
     */
    constructor(o: Any?, i: Int, serializable: Serializable?, i1: Int) {
        kind = i1
        primary = o
        number = i
        secondary = serializable
    }

    /**
     * Note the order: the first value goes into secondary and the second into primary.
     */
    constructor(o: Any?, o1: Any?, i: Int, i1: Int) {
        kind = i1
        secondary = o
        primary = o1
        number = i
    }

    constructor(strategies: Array<TrimmingStrategy>) {
        kind = 7
        // 1024 is both the length limit for traces and the size the final MiddleTrimmer is given.
        number = 1024
        primary = strategies
        secondary = MiddleTrimmer(1024, 5, 0)
    }

    constructor(source: EntrySource, list: ArrayList<*>, count: Int) {
        kind = 8
        primary = source
        secondary = list
        number = count
    }

    constructor(handler: RemovedValueHandler) {
        kind = 4
        primary = SparseArray<Any?>()
        secondary = handler
        // -1 marks a cursor not yet used; append and get reset it to 0 on first use.
        number = -1
    }

    /**
     * Delegates with the arguments swapped so both orders build the same kind 2 scanner.
     */
    constructor(metadata: StreamMetadata, syncWord: Int) : this(syncWord, metadata)

    constructor(syncWord: Int, metadata: StreamMetadata) {
        kind = 2
        primary = metadata
        number = syncWord
        secondary = SampleHolder()
    }

    /**
     * Kind 5 keeps the layout in primary with number 1 and no secondary.
     */
    constructor(layout: FrameLayout) : this(layout, 1, null, 5)

    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // A trace of at most 1024 frames is returned as the same array.
        if (elements.size <= number) {
            return elements
        }
        val strategies = primary as Array<TrimmingStrategy>
        var trimmed = elements
        // Strategies run in order and stop as soon as one result fits the limit.
        for (strategy in strategies) {
            if (trimmed.size <= number) {
                break
            }
            trimmed = strategy.trim(elements)
        }
        // If no strategy gets under the limit, the middle trimmer always runs last; for example,
        // 3000 frames still at 2000 after every strategy are cut by it.
        return if (trimmed.size > number) (secondary as MiddleTrimmer).trim(trimmed) else trimmed
    }

    /** Kind 10, a pool: the objects it has made and that are in use, by slot. */
    private var inUse: BooleanArray? = null

    /** Kind 10: how many objects the pool has made so far; they fill the first slots of [items]. */
    var size: Int
        get() = number
        set(value) {
            number = value
            // The in-use marks from the new size to the end are cleared, so those slots count as
            // free again.
            inUse?.fill(false, value.coerceAtLeast(0))
        }

    /** Kind 10: the pool's slots (an Array<Any?> of the max pool size). */
    val items: Any?
        get() = secondary

    /**
     * Kind 10: an object of the pool that is not in use, made by the factory while the pool has
     * a free slot, and marked in use; null when every slot holds an object in use.
     */
    fun getOrRepeat(): Any? {
        val slots = secondary as Array<Any?>
        // The in-use marks are created lazily on first use, one per slot.
        val used = inUse ?: BooleanArray(slots.size).also { inUse = it }
        // The earliest made object that is free is reused before any new one is made.
        for (i in 0 until number) {
            if (!used[i]) {
                used[i] = true
                return slots[i]
            }
        }
        // Example with a pool of 2: the first two calls make objects in slots 0 and 1, and a third
        // call returns null until one is handed back with remove.
        if (number >= slots.size) return null
        @Suppress("UNCHECKED_CAST")
        val made = (primary as () -> Any?).invoke()
        slots[number] = made
        used[number] = true
        number++
        return made
    }

    /** Kind 10: hands [obj] back to the pool; false when the pool did not make it. */
    fun remove(obj: Any?): Boolean {
        val slots = secondary as Array<Any?>
        for (i in 0 until number) {
            // Matching is by identity, so an equal but distinct object is not found.
            if (slots[i] === obj) {
                inUse?.set(i, false)
                return true
            }
        }
        return false
    }

    fun append(key: Int, value: SpanValue) {
        if (number == -1) {
            // On first use the span array must still be empty, otherwise IllegalStateException is
            // thrown; the cursor then starts at 0.
            Verify.checkState((primary as SparseArray<*>).size() == 0)
            number = 0
        }
        if ((primary as SparseArray<*>).size() > 0) {
            val spans = primary as SparseArray<*>
            val lastKey = spans.keyAt(spans.size() - 1)
            // Keys must not decrease; a smaller key throws IllegalArgumentException.
            Verify.checkArgument(key >= lastKey)
            // On a repeated key the old value goes to the consumer before SparseArray.append
            // replaces it, e.g. with keys 0 and 5, append(5, v) hands over the old span at 5.
            if (lastKey == key) {
                (secondary as ValueConsumer).accept(spans.valueAt(spans.size() - 1))
            }
        }
        (primary as SparseArray<Any?>).append(key, value)
    }

    // Scans forward for the next frame header and returns its sample number
    @Throws(IOException::class)
    fun scanForFrame(input: InputSource): Long {
        // The scan runs only while more than 6 bytes remain after the peek position.
        while (input.peekPosition() < input.length() - 6L) {
            val metadata = primary as StreamMetadata
            val syncWord = number
            val holder = secondary as SampleHolder
            val framePosition = input.peekPosition()
            val header = ByteArray(2)
            var i = 0
            input.peekFully(0, 2, header)
            // The two bytes form a big-endian 16-bit value, e.g. 0x12 and 0x34 give 0x1234, which
            // is compared with the sync word.
            if ((((header[0].toInt() and 0xff) shl 8) or (header[1].toInt() and 0xff)) == syncWord) {
                val scratch = ParsableBytes(16)
                System.arraycopy(header, 0, scratch.data, 0, 2)
                val data = scratch.data
                // Up to 14 more bytes are peeked after the two header bytes; end of input stops
                // the loop early.
                while (i < 14) {
                    val read = input.peek(2 + i, 14 - i, data)
                    if (read == -1) {
                        break
                    }
                    i += read
                }
                scratch.setLimit(i)
                input.resetPeekPosition()
                // Resetting and advancing puts the peek position back on the candidate frame
                // start, so a match leaves it pointing at the frame.
                input.advancePeekPosition((framePosition - input.position).toInt())
                // From here on i is only a found flag: 1 when the header check accepts the frame.
                i = if (AppTextHelpers.checkFlacFrameHeader(scratch, metadata, syncWord, holder)) 1 else 0
            } else {
                input.resetPeekPosition()
                input.advancePeekPosition((framePosition - input.position).toInt())
            }
            if (i != 0) {
                break
            }
            // No frame at this byte, so the search moves forward one byte.
            input.advancePeekPosition(1)
        }
        if (input.peekPosition() >= input.length() - 6L) {
            // Near the end the peek position is moved to the end and the stream's total sample
            // count is returned.
            input.advancePeekPosition((input.length() - input.peekPosition()).toInt())
            return (primary as StreamMetadata).totalSamples
        }
        // Otherwise the sample number written into the holder by the header check is returned.
        return (secondary as SampleHolder).value
    }

    @Throws(IOException::class)
    override fun findTimestamp(input: InputSource, target: Long): SearchResult {
        val position = input.position
        val first = scanForFrame(input)
        val firstPeek = input.peekPosition()
        // Skipping at least 6 bytes, or the minimum frame size if larger, keeps the second scan
        // from finding the first frame again.
        input.advancePeekPosition(Math.max(6, (primary as StreamMetadata).minFrameSize))
        val second = scanForFrame(input)
        val secondPeek = input.peekPosition()
        // Example: frames at samples 4096 and 8192 with target 5000 give a hit at the first
        // frame's position.
        if (first <= target && second > target) {
            return SearchResult.found(firstPeek)
        }
        if (second <= target) {
            // The target lies at or past the second frame, so its sample and position are
            // returned.
            return SearchResult(-2, second, secondPeek)
        }
        // Otherwise the target precedes the first frame, and the search position from before the
        // scans is returned.
        return SearchResult(-1, first, position)
    }

    fun get(key: Int): Any? {
        if (number == -1) {
            number = 0
        }
        while (true) {
            val current = number
            // The cursor moves back while the key is below the cursor's key.
            if (current <= 0 || key >= (primary as SparseArray<*>).keyAt(current)) {
                break
            }
            number--
        }
        // Then it moves forward while the next key is still at most the key, ending on the span
        // with the largest key not above it.
        while (number < (primary as SparseArray<*>).size() - 1 && key >= (primary as SparseArray<*>).keyAt(number + 1)) {
            number++
        }
        // Example: keys 0, 10 and 20 with the cursor at 0: get(15) stops at index 1 and returns
        // the span at 10; a later get(3) moves back to 0.
        return (primary as SparseArray<*>).valueAt(number)
    }

    override fun toString(): String {
        return when (kind) {
            12 -> {
                val builder = StringBuilder()
                // Any protocol other than HTTP_1_0 is written as HTTP/1.1, and an ICY line comes
                // back as HTTP/1.0, e.g. "ICY 200 OK" becomes "HTTP/1.0 200 OK".
                builder.append(if (primary as Protocol == Protocol.HTTP_1_0) "HTTP/1.0" else "HTTP/1.1")
                builder.append(' ')
                builder.append(number)
                if (secondary as String? != null) {
                    builder.append(' ')
                    builder.append(secondary as String)
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * The scanner keeps no state between searches, so a seek has nothing to reset.
     */
    override fun onSeekDone() {
    }

    fun getLast(): Any? {
        val spans = primary as SparseArray<*>
        // Returns the span with the largest key, regardless of the cursor.
        return spans.valueAt(spans.size() - 1)
    }

    companion object {
        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(s: String): StreamScanner {
            val i: Int
            val protocol: Protocol
            if (s.startsWith("HTTP/1.")) {
                i = 9
                // For HTTP/1.x the status code starts at index 9, so index 8 must be a space.
                if (s.length < 9 || s[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $s")
                }
                // Only a minor version digit of 0 or 1 is accepted; any other character is
                // rejected.
                val minor = s[7] - '0'
                protocol = if (minor == 0) {
                    Protocol.HTTP_1_0
                } else {
                    if (minor != 1) {
                        throw ProtocolException("Unexpected status line: $s")
                    }
                    Protocol.HTTP_1_1
                }
            } else {
                if (!s.startsWith("ICY ")) {
                    throw ProtocolException("Unexpected status line: $s")
                }
                protocol = Protocol.HTTP_1_0
                // An ICY line is treated as HTTP/1.0, with the code starting right after the
                // four-character prefix.
                i = 4
            }
            // The status code is always exactly three characters.
            val end = i + 3
            if (s.length < end) {
                throw ProtocolException("Unexpected status line: $s")
            }
            val code = try {
                Integer.parseInt(s.substring(i, end))
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $s")
            }
            // Text after the code must be set off by a space. Example: "HTTP/1.1 404 Not Found"
            // gives i = 9, end = 12, code 404 and message "Not Found".
            val message = if (s.length > end) {
                if (s[end] != ' ') {
                    throw ProtocolException("Unexpected status line: $s")
                }
                s.substring(i + 4)
            } else {
                ""
            }
            // The result has kind 12, with the protocol in primary, the code in number and the
            // message in secondary.
            return StreamScanner(protocol, code, message, 12)
        }
    }
}
