package ji

/**
 * A popup content view that is told when its popup is shown.
 */
interface FloatPopupView {
    fun updateShowState(show: Boolean)
}
