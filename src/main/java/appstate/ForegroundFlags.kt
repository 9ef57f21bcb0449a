package appstate

/** Whether the app has come to the foreground in this process (set by the foreground callback). */
object ForegroundFlags {
    @JvmStatic
    var isForeground: Boolean = false
}
