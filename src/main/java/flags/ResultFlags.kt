package flags

/** Process-wide flags about activities started for a result. */
object ResultFlags {
    /** Cleared by the image-search permission handlers right before they start the camera or the picker. */
    @JvmStatic
    var isResultPending: Boolean = false
}
