package listener

/**
 * Told when a watched view becomes exposed on screen and when it stops being exposed.
 */
interface ExposureListener {
    fun show()
    fun hide()
}
