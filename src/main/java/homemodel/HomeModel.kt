package homemodel

import com.renvovia.android.domain.home.api.NewHomeApi
import com.renvovia.android.domain.home.dto.HomeDto
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.net.model.HttpResponse
import repository.RepositoryManager2

/** The home page's calls: the page's modules and the language patches of the app's strings. */
class HomeModel(repositoryManager: RepositoryManager2) : BaseViewModel(repositoryManager) {

    val api: NewHomeApi
        get() = (mRepositoryManager as RepositoryManager2).obtainService(NewHomeApi::class.java)

    /** The home page's modules, asked as the default data task asks them (personalised home, first request). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getHomePageData(): HttpResponse<HomeDto?> =
        api.getHomePageData("INDIVIDUATION_APP_HOME", 1, null, null, -1) as HttpResponse<HomeDto?>

    /** The string patches newer than the versions in [body]. */
    fun getLangPatches(body: MutableMap<String, Any>) = api.getLangPatches(body)
}
