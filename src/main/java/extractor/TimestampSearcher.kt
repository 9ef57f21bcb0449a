package extractor

/** Finds, from an input position, where a target timestamp lies, for a binary search seek. */
interface TimestampSearcher {
    fun findTimestamp(input: InputSource, target: Long): SearchResult

    fun onSeekDone()
}
