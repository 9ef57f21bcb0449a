package timing

/**
 * The time at which the goods page's tracker last entered an exposure state.
 */
object TimeMarker {

    var lastMark: Long = 0L
        private set

    fun mark(time: Long) {
        lastMark = time
    }
}
