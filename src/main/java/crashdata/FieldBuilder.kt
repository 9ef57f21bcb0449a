package crashdata

/**
 * Collects the fields of one record of a crash report (a loaded binary image) by name; build()
 * gives them in the order they were set. A field read before it is set throws
 * NoSuchElementException.
 */
class FieldBuilder(initialCapacity: Int) {

    private val fields = LinkedHashMap<String, Any?>(initialCapacity)

    var name: String by fields
    var size: Long by fields
    var uuid: String by fields
    var baseAddress: Long by fields

    fun build(): Map<String, Any?> = LinkedHashMap(fields)
}
