package filter

/** Told when the user resets a filter sheet's choices. */
fun interface ClearListener {
    fun clear()
}
