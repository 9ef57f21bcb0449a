/*
 * Holds one RepositoryManager2, built on first access after the application is fetched.
 */
package com.renvovia.business.remoteconfig.gray

import repository.RepositoryManager2
import appcontext.AppContextHolder

object GraySwitchConfigHub {
    private val repositoryManager by lazy {
        AppContextHolder.getApplication()
        RepositoryManager2()
    }

}
