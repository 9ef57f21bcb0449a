/*
 * Hands the brand login's language save to the LoginBrandApi service, which the repository manager
 * obtains and caches.
 */
package model

import com.renvovia.android.domain.user.api.LoginBrandApi
import com.renvovia.android.domain.user.request.SaveLanguageReq
import com.renvovia.common.mvvm.BaseViewModel
import repository.RepositoryManager2

/** The brand login's account calls that run without a screen. */
class LoginBrandModel(repositoryManager: RepositoryManager2) : BaseViewModel(repositoryManager) {

    /**
     * The cast relies on the manager given to the constructor, which is always a
     * RepositoryManager2.
     */
    fun saveLanguage(body: SaveLanguageReq) =
        (mRepositoryManager as RepositoryManager2).obtainService(LoginBrandApi::class.java)
            .saveLanguage(body)
}
