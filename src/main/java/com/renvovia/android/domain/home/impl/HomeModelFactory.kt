/*
 * Builds a new HomeModel, backed by a fresh RepositoryManager2, on each invocation.
 */
package com.renvovia.android.domain.home.impl

import repository.RepositoryManager2
import homemodel.HomeModel
import appcontext.AppContextProvider

internal object HomeModelFactory : () -> HomeModel {

    override fun invoke(): HomeModel {
        AppContextProvider.getApplication()
        return HomeModel(RepositoryManager2())
    }

}
