package app.debug

/**
 * The tracking debug session that a bee_debug_id link starts (LogDebugCenter): its id and title
 * while the session runs, both null once it is stopped.
 */
object DebugInfo {

    @JvmField
    var debugId: String? = null

    @JvmField
    var debugTitle: String? = null
}
