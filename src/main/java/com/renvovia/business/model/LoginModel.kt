/*
 * A view model that obtains the LoginApi service from its repository manager and requests the
 * login init config with a fixed argument of 6.
 */
package com.renvovia.business.model

import com.renvovia.business.api.LoginApi
import com.renvovia.common.mvvm.BaseViewModel
import repository.RepositoryManager2

class LoginModel(repositoryManager: RepositoryManager2) : BaseViewModel(repositoryManager) {

    fun fetchLoginInitConfig() =
        (mRepositoryManager as RepositoryManager2).obtainService(LoginApi::class.java)
            .loginInitConfig(6)
}
