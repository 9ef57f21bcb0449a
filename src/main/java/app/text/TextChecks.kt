package app.text

/** Text checks of the app's screens. */
object TextChecks {

    /** True for null or empty text. */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
