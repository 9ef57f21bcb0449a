/*
 * Requests paged goods-flow lists for activity and category pages. Both methods build the same
 * GoodsFlowListReqBody from their arguments. They differ only in the fixed type string, then send
 * it through the GoodsListApi service. The nullable filter lists and maps are passed through
 * unchanged.
 */
package app.goods

import com.renvovia.android.domain.goods.api.GoodsListApi
import com.renvovia.android.domain.goods.dto.GoodsFlowListDto
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.android.domain.goods.req.GoodsFlowListReqBody
import com.renvovia.common.mvvm.BaseViewModel
import repository.RepositoryManager

class GoodsFlowRepository(repositoryManager: RepositoryManager) : BaseViewModel(repositoryManager) {

    /**
     * 获取活动类型商品流列表
     */
    suspend fun loadActivityGoodsFlow(
        flowId: String,
        pageIndex: Int,
        tabId: String?,
        attrIds: Map<Int, String>?,
        topGoodsIdList: List<String>?,
        visitedGoodsIdList: List<String>?
    ): HttpResponse<GoodsFlowListDto> {
        // Type is fixed to "ACTIVITY" and page size to 20, so callers can only choose the page
        // index and filters.
        val req = GoodsFlowListReqBody(
            flowId,
            "ACTIVITY",
            pageIndex,
            20,
            tabId,
            attrIds,
            topGoodsIdList,
            visitedGoodsIdList
        )
        // The service is obtained again on every call; nothing is cached in this class.
        return ((mRepositoryManager as RepositoryManager).obtainService(GoodsListApi::class.java) as GoodsListApi).getGoodsFlowList(req)
    }

    suspend fun loadCategoryGoodsFlow(
        flowId: String,
        pageIndex: Int,
        tabId: String?,
        attrIds: Map<Int, String>?,
        topGoodsIdList: List<String>?,
        visitedGoodsIdList: List<String>?
    ): HttpResponse<GoodsFlowListDto> {
        // Identical to the activity request except for the "CATEGORY" type string.
        val req = GoodsFlowListReqBody(
            flowId,
            "CATEGORY",
            pageIndex,
            20,
            tabId,
            attrIds,
            topGoodsIdList,
            visitedGoodsIdList
        )
        return ((mRepositoryManager as RepositoryManager).obtainService(GoodsListApi::class.java) as GoodsListApi).getGoodsFlowList(req)
    }
}
