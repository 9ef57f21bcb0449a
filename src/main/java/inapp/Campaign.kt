package inapp

/** One in-app messaging campaign as fetched; its payload is the message it shows. */
class Campaign(private val payload: Any?) {
    fun payload(): Any? = payload
}
