package kotlinx.coroutines.internal

/** A segment of a concurrent linked list of segments. */
abstract class LinkedSegment<S : LinkedSegment<S>>
