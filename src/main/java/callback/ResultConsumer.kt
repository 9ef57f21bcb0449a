package callback

/**
 * Takes one result that the caller hands on (a loaded config, a response header, a count).
 */
interface ResultConsumer {
    fun apply(result: Any?)
}
