package extractor

/**
 * What a timestamp search found at a position: the target (type 0), a frame past the target
 * (type -1, overestimated) or one before it (type -2, underestimated), with that frame's
 * timestamp.
 */
class SearchResult(val type: Int, val timestamp: Long, val position: Long) {

    companion object {
        @JvmStatic
        fun found(position: Long) = SearchResult(0, Long.MIN_VALUE + 1, position)
    }
}
