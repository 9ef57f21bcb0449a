package media

/** A value that holds from one key of a span list until the next. */
interface SpanValue
