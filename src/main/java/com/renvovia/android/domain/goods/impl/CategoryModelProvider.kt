/*
 * Builds a new CategoryRepository on every invocation, each backed by its own RepositoryManager2,
 * so the object acts as a no-argument factory function.
 */
package com.renvovia.android.domain.goods.impl

import appcontext.AppContextProvider
import app.goods.CategoryRepository
import repository.RepositoryManager2

object CategoryModelProvider : () -> CategoryRepository {
    override fun invoke(): CategoryRepository {
        AppContextProvider.getContext()
        val object2android = RepositoryManager2()
        return CategoryRepository(object2android)
    }
}
