/*
 * Builds request bodies for recommendation lists and sends them through RecommendGoodsApi. The
 * home list pages with pageIndex plus nextPageSign. The text-search list also takes page size,
 * goods ids, two scroll ids and visited goods ids.
 */
package app.goods

import com.renvovia.android.domain.goods.api.RecommendGoodsApi
import com.renvovia.android.domain.goods.req.RecommendReqBody
import com.renvovia.business.body.recommend.HomeRecommendRequestBody
import com.renvovia.business.body.recommend.ListRecommendResponseBody
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.net.model.HttpResponse
import repository.RepositoryManager

class RecommendRepository(repositoryManager: RepositoryManager) : BaseViewModel(repositoryManager) {

    /**
     * 获取首页更多推荐列表
     */
    suspend fun loadHomeRecommendGoods(
        pageIndex: Int,
        nextPageSign: String?
    ): HttpResponse<ListRecommendResponseBody> {
        // apply fills the new body's fields in place, so the body is fully set before it is sent.
        val body = HomeRecommendRequestBody().apply {
            this.pageIndex = pageIndex
            this.nextPageSign = nextPageSign
            // targetId is always 552 for home requests; only the page index and next-page sign
            // vary between calls.
            this.targetId = 552
        }
        val api = (mRepositoryManager as RepositoryManager).obtainService(RecommendGoodsApi::class.java) as RecommendGoodsApi
        return api.getHomeRecommendGoods(body)
    }

    /**
     * 获取搜索推荐列表
     */
    suspend fun loadTextSearchRecommendGoods(
        pageIndex: Int,
        pageSize: Int,
        goodsIds: List<Int>?,
        nextPageSign: String?,
        scrollIdDifferent: String?, scrollIdSimilar: String?,
        visitedGoodsIdList: List<Int>?
    ): HttpResponse<ListRecommendResponseBody> {
        // Arguments are positional, so their order must match the RecommendReqBody constructor
        // exactly. A swap of the two scroll ids would compile but send wrong values.
        val body = RecommendReqBody(
            pageIndex,
            pageSize,
            goodsIds,
            nextPageSign,
            scrollIdDifferent,
            scrollIdSimilar,
            visitedGoodsIdList
        )
        // The service is fetched per call, so this method keeps no state between pages.
        val api = (mRepositoryManager as RepositoryManager).obtainService(RecommendGoodsApi::class.java) as RecommendGoodsApi
        return api.getTextSearchRecommendGoods(body)
    }
}
