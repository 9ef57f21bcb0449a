package kotlinx.coroutines.internal

/** Holds the marker that a segment lookup returns once the list is closed. */
object ClosedSegmentMarker {
    @JvmField
    val marker = Any()
}
