package stacktrace

/** Shortens a stack trace before it is reported. */
interface TrimmingStrategy {
    fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
