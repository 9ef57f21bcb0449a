package translation

/**
 * The downloaded translations of the current language (string name to text), loaded when they are
 * newer than the app's own; null while the app's own strings apply.
 */
object TranslationStore {
    @JvmField
    var strings: Map<String, String>? = null
}
