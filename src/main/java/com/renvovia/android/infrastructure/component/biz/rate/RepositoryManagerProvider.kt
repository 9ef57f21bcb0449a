package com.renvovia.android.infrastructure.component.biz.rate

import appcontext.AppContextProvider
import repository.RepositoryManager2

/**
 * Created once on first access; Kotlin's lazy synchronizes that first initialization.
 */
private val repositoryManager by lazy {
    AppContextProvider.getApplication()
    RepositoryManager2()
}
