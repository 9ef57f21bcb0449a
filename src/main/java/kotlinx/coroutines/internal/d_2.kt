package kotlinx.coroutines.internal

/** Holds the marker that a segment lookup returns once the list is closed. */
object d_2 {
    @JvmField
    val a = Any()
}
