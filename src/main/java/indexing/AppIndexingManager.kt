package indexing

/** The environment screen's debug switch (switch_btn), kept for the life of the process. */
object AppIndexingManager {
    @JvmStatic
    var enabled = false
}
