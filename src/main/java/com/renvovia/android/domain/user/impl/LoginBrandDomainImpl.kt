/*
 * Singleton that builds its LoginBrandModel lazily. saveLanguage runs the request and its
 * subscriber on the IO scheduler, and ActionSubscriber type 0 ignores the result.
 */
package com.renvovia.android.domain.user.impl

import appcontext.AppContextProvider
import com.renvovia.android.domain.user.request.SaveLanguageReq
import io.reactivex.rxjava3.schedulers.Schedulers
import model.LoginBrandModel
import repository.RepositoryManager2

object LoginBrandDomainImpl {
    /**
     * Built on first access only, and the context lookup's return value is discarded.
     */
    private val loginBrandModel by lazy {
        AppContextProvider.context()
        LoginBrandModel(RepositoryManager2())
    }

    fun getBrandModel(): LoginBrandModel = loginBrandModel

    fun saveLanguage(body: SaveLanguageReq) {
        getBrandModel().saveLanguage(body).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(ActionSubscriber(AppContextProvider.errorHandlerConfig(), 0))
    }
}
