/*
 * Supplies a fresh RecommendRepository on each invocation, constructed over a newly created
 * RepositoryManager2, so the object works as a repository factory function.
 */
package com.renvovia.android.domain.goods.impl

import appcontext.AppContextProvider
import app.goods.RecommendRepository
import repository.RepositoryManager2

object RecommendGoodsModelProvider : () -> RecommendRepository {
    override fun invoke(): RecommendRepository {
        AppContextProvider.getContext()
        val object2android = RepositoryManager2()
        return RecommendRepository(object2android)
    }
}
