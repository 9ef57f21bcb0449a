package categorymodel

import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.net.RetrofitHelper
import com.renvovia.goods.category.api.CategoryApi
import repository.RepositoryManager
import retrofit2.Retrofit

/**
 * The category pages' requests. apiClient is the shared API client: apiClient.create(X::class.java)
 * gives service X (CategoryApi for the category data, the IM switch and the toolbar's hot words).
 */
class CategoryRepository(repositoryManager: RepositoryManager) : BaseViewModel(repositoryManager) {

    val apiClient: Retrofit
        get() = RetrofitHelper.Holder.INSTANCE.retrofit

    /** The number of goods in the user's wish list. */
    fun getCount() = apiClient.create(CategoryApi::class.java).getWishListCount()
}
