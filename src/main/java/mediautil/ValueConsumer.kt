package mediautil

/** Takes values handed on, such as the ones a span list replaces. */
fun interface ValueConsumer {
    fun accept(value: Any?)
}
