package app.goods

import com.renvovia.android.domain.goods.api.GoodsListApi
import com.renvovia.android.domain.goods.req.GoodsFlowListReqBody
import com.renvovia.common.mvvm.BaseViewModel
import repository.RepositoryManager

class GoodsFlowRepository(repositoryManager: RepositoryManager) : BaseViewModel(repositoryManager) {

    /**
     * 获取活动类型商品流列表
     */
    suspend fun loadActivityGoodsFlow(
        activityId: String?,
        pageIndex: Int,
        pageSign: String?,
        filterParams: Map<String, Any>?,
        attrList: List<String>?,
        attrValueList: List<String>?
    ): Any? {
        // Page size is fixed at 20, and the "ACTIVITY" tag sends activityId as the target id.
        val req = GoodsFlowListReqBody(
            activityId,
            "ACTIVITY",
            pageIndex,
            20,
            pageSign,
            filterParams,
            attrList,
            attrValueList
        )
        return ((mRepositoryManager as RepositoryManager).obtainService(GoodsListApi::class.java) as GoodsListApi).getGoodsFlowList(req)
    }

    suspend fun loadCategoryGoodsFlow(
        categoryId: String?,
        pageIndex: Int,
        pageSign: String?,
        filterParams: Map<String, Any>?,
        attrList: List<String>?,
        attrValueList: List<String>?
    ): Any? {
        // Same endpoint and page size as the activity flow; only the "CATEGORY" tag and the id
        // differ.
        val req = GoodsFlowListReqBody(
            categoryId,
            "CATEGORY",
            pageIndex,
            20,
            pageSign,
            filterParams,
            attrList,
            attrValueList
        )
        return ((mRepositoryManager as RepositoryManager).obtainService(GoodsListApi::class.java) as GoodsListApi).getGoodsFlowList(req)
    }
}
