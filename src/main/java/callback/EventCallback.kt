package callback

/**
 * Handles an event a component fires, by its key and with its parameters (often the answer of the
 * request the event ran). Returns whether the event was handled.
 */
fun interface EventCallback {
    fun onCall(key: String, params: Any?): Boolean
}
