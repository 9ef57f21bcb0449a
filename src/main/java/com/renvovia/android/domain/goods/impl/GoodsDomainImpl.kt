/*
 * Gives the goods screens their repositories and data calls. Each repository is built only on the
 * first read of its Lazy's value, through the initializer it is given, and that first read is
 * synchronized, so concurrent readers share one instance. Each suspending call builds one call
 * object from its arguments and invokes it inside a coroutine on the IO dispatcher, so callers may
 * suspend from any dispatcher, including the main one.
 */
package com.renvovia.android.domain.goods.impl

import app.goods.CategoryRepository
import app.goods.GoodsFlowRepository
import app.goods.GoodsRepository
import app.goods.RecommendRepository
import com.renvovia.android.domain.goods.GoodsDomain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object GoodsDomainImpl : GoodsDomain {
    @JvmStatic
    val instance: GoodsDomainImpl get() = this

    @JvmField
    val goodsModel: Lazy<GoodsRepository> = lazy(GoodsModelProvider)
    @JvmField
    val goodsListModel: Lazy<GoodsFlowRepository> = lazy(GoodsListModelProvider)
    @JvmField
    val recommendGoodsModel: Lazy<RecommendRepository> = lazy(RecommendGoodsModelProvider)
    @JvmField
    val categoryModel: Lazy<CategoryRepository> = lazy(CategoryModelProvider)

    @JvmStatic
    suspend fun closeDetailPromoteBanner() =
        withContext(Dispatchers.IO) { CloseDetailPromoteBannerCall().invoke(this) }

    suspend fun getActivityGoodsList(
        activityId: String, pageNumber: Int, activityType: String?, screenParam: Map<*, *>?,
        topGoodsIds: List<String>?, visitedGoodsIds: List<String>?,
    ) = withContext(Dispatchers.IO) {
        // Generics are erased at runtime, so this cast checks neither keys nor values; a map with
        // other types passes through here unchanged.
        @Suppress("UNCHECKED_CAST")
        ActivityGoodsListCall(activityId, pageNumber, activityType, screenParam as Map<Int, String>?, topGoodsIds, visitedGoodsIds).invoke(this)
    }

    suspend fun getCategoryDetailGoodsList(
        categoryId: String, pageNum: Int, extraParam: String?, screenParam: Map<*, *>?,
        topGoodsIds: List<String>?, visitedGoodsIds: List<String>?,
    ) = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        CategoryDetailGoodsListCall(categoryId, pageNum, extraParam, screenParam as Map<Int, String>?, topGoodsIds, visitedGoodsIds).invoke(this)
    }

    /**
     * All calls pass their arguments unchanged to their call on the IO dispatcher. The result may
     * be the suspension marker rather than a value.
     */
    suspend fun getNewSkuInfo(goodsId: String) = withContext(Dispatchers.IO) { NewSkuInfoCall(goodsId).invoke(this) }

    suspend fun getRecommendGoodsData(pageNumber: Int, recommendId: String) =
        withContext(Dispatchers.IO) { RecommendGoodsDataCall(pageNumber, recommendId).invoke(this) }

    suspend fun getTextSearchRecommendGoods(
        pageIndex: Int, pageSize: Int, goodsIds: List<Int>?, nextPageSign: String?, scrollIdDifferent: String?,
        scrollIdSimilar: String?, visitedGoodsIdList: List<Int>?,
    ) = withContext(Dispatchers.IO) {
        // The first page's cursor has no sign, scroll ids or visited goods yet.
        TextSearchRecommendGoodsCall(
            pageIndex, pageSize, goodsIds.orEmpty(), nextPageSign.orEmpty(), scrollIdDifferent.orEmpty(),
            scrollIdSimilar.orEmpty(), visitedGoodsIdList.orEmpty(),
        ).invoke(this)
    }
}
