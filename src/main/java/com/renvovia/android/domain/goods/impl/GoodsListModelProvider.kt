/*
 * Acts as a no-argument factory returning a fresh GoodsFlowRepository per call, each constructed
 * over a newly created RepositoryManager2 rather than a shared one.
 */
package com.renvovia.android.domain.goods.impl

import appcontext.AppContextProvider
import app.goods.GoodsFlowRepository
import repository.RepositoryManager2

object GoodsListModelProvider : () -> GoodsFlowRepository {
    override fun invoke(): GoodsFlowRepository {
        AppContextProvider.getContext()
        val object2android = RepositoryManager2()
        return GoodsFlowRepository(object2android)
    }
}
