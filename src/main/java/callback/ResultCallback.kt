package callback

/**
 * Hands the result of one request (a translation, a count, a response) back to the page that
 * asked for it.
 */
fun interface ResultCallback<T> {
    fun apply(result: T)
}
