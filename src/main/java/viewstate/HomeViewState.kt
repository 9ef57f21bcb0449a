package viewstate

import com.renvovia.business.body.user.VLoginResponseBody
import com.renvovia.business.cache.CacheNetPreApi
import com.renvovia.common.net.model.HttpResponse
import io.reactivex.rxjava3.core.Observable
import repository.HomeRepository
import repository.RepositoryManager2

/**
 * The home shell's model: the visitor login (vlogin), which gives a device that nobody is logged in
 * on its guest token; HomeViewModel.fetchGuestToken maps the answer to its VLoginResponseBody.
 */
class HomeViewState(repositoryManager: RepositoryManager2?) : HomeRepository(repositoryManager) {

    fun fetchUpgradeConfig(): Observable<HttpResponse<VLoginResponseBody>> {
        return (mRepositoryManager as RepositoryManager2).obtainService(CacheNetPreApi::class.java).vLogin()
    }
}
