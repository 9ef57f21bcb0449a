/*
 * Loads category home data by obtaining a CategoryApi service from the repository manager and
 * calling it from a coroutine.
 */
package app.goods

import com.renvovia.android.domain.goods.api.CategoryApi
import com.renvovia.common.mvvm.BaseViewModel
import repository.RepositoryManager

class CategoryRepository(repositoryManager: RepositoryManager) : BaseViewModel(repositoryManager) {

    suspend fun loadCategoryHome(): Any? {
        return ((mRepositoryManager as RepositoryManager).obtainService(CategoryApi::class.java) as CategoryApi).getCategoryHomeData()
    }
}
