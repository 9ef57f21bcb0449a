package timing

/** Maps a timestamp onto the clock its user keeps. */
interface TimestampAdjuster {
    fun adjust(l: Long): Long
}
