package kotlinx.coroutines.internal

/** A segment of a concurrent linked list of segments. */
abstract class x_2<S : x_2<S>>
