package r0

/** Whether automatic metadata (screen field) tracking is on; off until the app turns it on. */
object ScreenTracker {

    @JvmField
    var enabled = false
}
