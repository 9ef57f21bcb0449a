package ui

/**
 * Fills a placeholder of the route table (a "#key" path such as "#login", or the scheme) with the
 * value for the running site. The URL router asks it while it builds a navigation.
 */
interface ValueResolver {
    fun resolveValue(key: String): String
}
