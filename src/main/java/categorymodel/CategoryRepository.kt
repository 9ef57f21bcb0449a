package categorymodel

import com.renvovia.common.net.RetrofitHelper
import com.renvovia.goods.category.api.CategoryApi
import goodsdata.GoodsModel
import io.reactivex.rxjava3.core.Observable
import repository.RepositoryManager
import retrofit2.Retrofit

/**
 * The category pages' requests. apiClient is the shared API client: apiClient.create(X::class.java)
 * gives service X (CategoryApi for the category data, the IM switch and the toolbar's hot words).
 */
class CategoryRepository(repositoryManager: RepositoryManager) : GoodsModel<CategoryApi>(repositoryManager) {

    val apiClient: Retrofit
        get() = RetrofitHelper.Holder.INSTANCE.retrofit

    /** The number of goods in the user's wish list. */
    fun getCount() = apiClient.create(CategoryApi::class.java).getWishListCount()

    /** The wish count the category page shows on its toolbar. */
    override fun requestCount(): Observable<*> = getCount()

    /** The category pages show categories, not pages of goods: asking for one fails. */
    override fun requestGoods(loadPage: Int): Observable<*> =
        Observable.error<Any>(UnsupportedOperationException("the category pages load no goods pages"))

    override fun requestGoodsList(loadPage: Int): Observable<*> = requestGoods(loadPage)
}
