/*
 * Builds a SearchModel backed by a new RepositoryManager2, after the app context has been made
 * ready.
 */
package com.renvovia.android.domain.search.impl

import repository.RepositoryManager2
import searchmodel.SearchModel
import appcontext.AppContextProvider

internal fun createSearchModel(): SearchModel {
    AppContextProvider.ensureInitialized()
    return SearchModel(
        repositoryManager = RepositoryManager2(),
    )
}
