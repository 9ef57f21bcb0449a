package text

/** Keeps values within the lengths the crash reports accept. */
object TextLimits {
    /** [value] cut to its first [maxLength] characters; null stays null. */
    @JvmStatic
    fun truncate(maxLength: Int, value: String?): String? {
        if (value == null || value.length <= maxLength) return value
        return value.substring(0, maxLength)
    }
}
