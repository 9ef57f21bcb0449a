/*
 * A singleton function object that builds a new RepositoryManager2 on every invocation.
 */
package com.renvovia.business.message

import appcontext.AppContextProvider
import repository.RepositoryManager2

internal object MessageBoxRepositoryManager : () -> RepositoryManager2 {
    override fun invoke(): RepositoryManager2 {
        AppContextProvider.getApplication()
        return RepositoryManager2()
    }
}
