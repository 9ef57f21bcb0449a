/*
 * Holds a result list and two untyped maps, all of them nullable.
 */
package app.model

data class StartupSortStore(
    val result: List<Any?>?,
    val startupMap: Map<Any?, Any?>?,
    val startupChildrenMap: Map<Any?, Any?>?
) {
}
