/*
 * Holds only a lazily resolved reference to GoodsDomainImpl and declares no load method.
 */
package com.renvovia.android.domain.goods

import com.renvovia.android.domain.goods.impl.GoodsDomainImpl

class SearchPagingImpl {

    private val goodsDomain by lazy { GoodsDomainImpl }
}
