package playback

/** Told the player's position and the media's length (ms) on each progress tick. */
fun interface ProgressListener {
    fun onProgress(position: Long, duration: Long)
}
