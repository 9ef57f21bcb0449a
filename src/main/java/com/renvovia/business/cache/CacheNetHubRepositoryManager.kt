package com.renvovia.business.cache

import appcontext.AppContextProvider
import repository.RepositoryManager2

/**
 * Supplies a new RepositoryManager2 on every invoke; PreloadScheduler's lazy keeps the first.
 */
internal object CacheNetHubRepositoryManager : () -> RepositoryManager2 {
    override fun invoke(): RepositoryManager2 {
        AppContextProvider.getApplication()
        return RepositoryManager2()
    }
}
