package trimming

import stacktrace.TrimmingStrategy

/**
 * Trims a stack trace to [size] frames by cutting out its middle: the first half of [size] frames
 * and the last ones are kept (kind 0). [minKept] is the least a trace keeps at either end.
 */
class MiddleTrimmer(private val size: Int, private val minKept: Int, private val kind: Int) : TrimmingStrategy {

    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= size) return elements
        val head = maxOf(size / 2, minKept)
        val tail = maxOf(size - head, minKept)
        return elements.copyOfRange(0, head) + elements.copyOfRange(elements.size - tail, elements.size)
    }
}
