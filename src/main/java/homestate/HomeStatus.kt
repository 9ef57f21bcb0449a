package homestate

/** Whether the home screen is showing; the home activity clears it when destroyed. */
object HomeStatus {
    @JvmField
    var isHomeShowing: Boolean = false
}
