package plugins

/** Maps a code (a version, a flag set) onto the one its user keeps. */
interface Plugin {
    fun zza(i: Int): Int
}
