package tracking

/** Times (epoch millis) of this app open and of the one before it in this process; 0 when none. */
object AppOpenRecord {
    @JvmStatic
    var previousOpenTime: Long = 0L

    @JvmStatic
    var currentOpenTime: Long = 0L
}
