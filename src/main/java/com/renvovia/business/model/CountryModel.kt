/*
 * A view model that obtains the CountryApi service from its repository manager and asks it for
 * currency info for a country code.
 */
package com.renvovia.business.model

import com.renvovia.business.api.CountryApi
import com.renvovia.common.mvvm.BaseViewModel
import repository.RepositoryManager2

class CountryModel(repositoryManager: RepositoryManager2) : BaseViewModel(repositoryManager) {

    /**
     * A null code is passed through unchanged.
     */
    fun fetchCountryCurrencyInfo(cc: String?) =
        (mRepositoryManager as RepositoryManager2).obtainService(CountryApi::class.java)
            .getCountryCurrencyInfo(cc)
}
