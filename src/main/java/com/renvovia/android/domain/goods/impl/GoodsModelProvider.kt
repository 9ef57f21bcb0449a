/*
 * Each invocation yields a new GoodsRepository wrapping its own new RepositoryManager2, letting
 * the object be passed wherever a repository factory is expected.
 */
package com.renvovia.android.domain.goods.impl

import appcontext.AppContextProvider
import app.goods.GoodsRepository
import repository.RepositoryManager2

object GoodsModelProvider : () -> GoodsRepository {
    override fun invoke(): GoodsRepository {
        AppContextProvider.getContext()
        val object2android = RepositoryManager2()
        return GoodsRepository(object2android)
    }
}
