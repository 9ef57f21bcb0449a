/*
 * Delegates to closePromoteBanner on the goods model from GoodsDomainImpl.instance; invoke lacks
 * operator, so callers must call invoke explicitly.
 */
package com.renvovia.android.domain.goods.impl

import com.renvovia.common.net.model.HttpResponse
import kotlinx.coroutines.CoroutineScope

class CloseDetailPromoteBannerCall {
    suspend fun invoke(scope: CoroutineScope): HttpResponse<String> {
        return GoodsDomainImpl.instance.goodsModel.value.closePromoteBanner()
    }
}
