/*
 * Holds a search list's screen parameters, top goods IDs and visited goods IDs; the copy method
 * replaces only the visited list.
 */
package app.search

data class SearchGoodsListState(
    var screenParam: Map<String, Any?>?,
    var topGoodsIdList: List<String>?,
    var visitedGoodsIdList: List<String>?
) {
    fun copyWithVisitedGoodsIdList(visitedGoodsIdList: List<String>?): SearchGoodsListState {
        return SearchGoodsListState(
            screenParam,
            topGoodsIdList,
            visitedGoodsIdList
        )
    }
}
