/*
 * Pairs a regex with a map of indexes, exposed through a read-only Map type.
 */
package text.search

class SearchIndex(
    val expression: Regex,
    indexes: LinkedHashMap<*, *>
) {
    val indexes: Map<*, *> = indexes
}
