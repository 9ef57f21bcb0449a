package com.renvovia.business.remoteconfig.gray

import nd.GoodsDataSource
import appcontext.AppContextHolder

object GraySwitchConfigHub {
    /**
     * Built on first access; the application lookup runs before the data source is created.
     */
    private val repositoryManager by lazy {
        AppContextHolder.getApplication()
        GoodsDataSource()
    }

}
