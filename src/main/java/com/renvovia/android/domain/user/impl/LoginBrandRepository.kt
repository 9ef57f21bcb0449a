package com.renvovia.android.domain.user.impl

import com.renvovia.android.domain.user.api.LoginBrandApi
import com.renvovia.android.domain.user.request.SaveLanguageReq
import repository.RepositoryManager2

/**
 * The brand login's server: its API service for the view models and the cross-brand token check,
 * the recent accounts the login forms offer, and the language saved with the account.
 */
object LoginBrandRepository {

    val instance: LoginBrandRepository
        get() = this

    fun api(): LoginBrandApi = RepositoryManager2().obtainService(LoginBrandApi::class.java)

    /** The accounts that logged in on this device, newest first as the server keeps them. */
    fun fetchLoginData() = api().getRecentLoginList()

    fun saveLanguage(body: SaveLanguageReq) = LoginBrandDomainImpl.saveLanguage(body)

    fun save(body: SaveLanguageReq) = saveLanguage(body)
}
