package ri

import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.user.main.api.FaqsApi
import repository.RepositoryManager

/** The help pages' FAQ repository: the FAQ service (categories and each category's entries). */
class FaqsRepository(repositoryManager: RepositoryManager) : BaseViewModel(repositoryManager) {

    val api: FaqsApi
        get() = mRepositoryManager.obtainService(FaqsApi::class.java)
}
