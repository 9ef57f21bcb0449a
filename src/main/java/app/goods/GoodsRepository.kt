/*
 * Wraps GoodsApi calls for the goods detail page: closing the promote banner, loading detail data
 * and fetching SKU info. Each call obtains the service from the repository manager.
 */
package app.goods

import com.renvovia.android.domain.goods.api.GoodsApi
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.business.body.list.SkuInfoResponseBody
import repository.RepositoryManager

class GoodsRepository(repositoryManager: RepositoryManager) : BaseViewModel(repositoryManager) {

    suspend fun closePromoteBanner(): HttpResponse<String> {
        val api = (mRepositoryManager as RepositoryManager).obtainService(GoodsApi::class.java) as GoodsApi
        return api.closeDetailPromoteBanner()
    }

    /**
     * Unlike the other methods this is not a suspend function. It returns whatever
     * getGoodsDetailsMainDataNew returns, with its type inferred from that API.
     */
    fun getGoodsDetails(goodsId: Int, list: String?) =
        ((mRepositoryManager as RepositoryManager).obtainService(GoodsApi::class.java) as GoodsApi)
            .getGoodsDetailsMainDataNew(goodsId, list)

    /**
     * Passes listStr through unchanged.
     */
    suspend fun fetchNewSkuInfo(listStr: String): HttpResponse<SkuInfoResponseBody> {
        // listStr goes to the API as given, with no parsing or checking here.
        val api = (mRepositoryManager as RepositoryManager).obtainService(GoodsApi::class.java) as GoodsApi
        return api.getNewSkuInfo(listStr)
    }
}
