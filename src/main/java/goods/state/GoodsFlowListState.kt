package goods.state

/**
 * Holds the goods list's screen parameters, pinned goods IDs and visited goods IDs;
 * withVisitedGoodsIdList returns a new state with the other two fields carried over, since the
 * visited list is read-only.
 */
data class GoodsFlowListState(
    var screenParam: Map<String, Any>?, // 筛选参数
    var topGoodsIdList: List<String>?,
    val visitedGoodsIdList: List<String>? //已浏览商品ID集合

){
    companion object{
        @JvmStatic
        fun withVisitedGoodsIdList(
            originBean: GoodsFlowListState,
            visitedGoodsIdList: ArrayList<String>
        ): GoodsFlowListState {
            return GoodsFlowListState(
                screenParam = originBean.screenParam,
                topGoodsIdList = originBean.topGoodsIdList,
                visitedGoodsIdList = visitedGoodsIdList
            )
        }
    }
}
