/*
 * Fetches SKU info for one goods id through the goods model on GoodsDomainImpl.instance, passing
 * the id unchanged and returning the HTTP response as is.
 */
package com.renvovia.android.domain.goods.impl

import com.renvovia.business.body.list.SkuInfoResponseBody
import com.renvovia.common.net.model.HttpResponse
import kotlinx.coroutines.CoroutineScope

class NewSkuInfoCall(
    private val goodsId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope): HttpResponse<SkuInfoResponseBody> {
        return GoodsDomainImpl.instance.goodsModel.value.fetchNewSkuInfo(goodsId)
    }
}
