package com.renvovia.android.infrastructure.component.biz.rate

import appcontext.AppContextProvider
import repository.RepositoryManager2

/** The rate pops' repository manager, which their comment submit reads. */
object RateServiceHolder {
    /**
     * Created once on first access; Kotlin's lazy synchronizes that first initialization.
     */
    @JvmField
    val repositoryManager = lazy {
        AppContextProvider.getApplication()
        RepositoryManager2()
    }
}
