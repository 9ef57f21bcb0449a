package listener

/**
 * Pull-to-refresh callback of the goods lists (category detail, activity page, search results):
 * the list reloads its first page.
 */
fun interface CheckedChangeListener {
    fun onRefresh()
}
