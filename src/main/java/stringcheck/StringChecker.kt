package stringcheck

object StringChecker {
    /** True for null and empty text. */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
