/*
 * Paging cursor for recommended goods: IDs, page sign and two scroll IDs.
 */
package goods.state

data class RecommendStateCursor(
    val goodsIds: List<Int>?,
    val nextPageSign: String?,
    val scrollIdDifferent: String?,
    val scrollIdSimilar: String?,
    val visitedGoodsIdList: List<Int>?
)
