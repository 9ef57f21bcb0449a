/*
 * Request body for one page of recommended goods; it is Serializable, takes Int goods ids and
 * sends 20 items when pageSize is omitted.
 */
package com.renvovia.android.domain.goods.req

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RecommendReqBody(
    val pageIndex: Int,
    val pageSize: Int = 20,
    val goodsIds: List<Int>?,
    val nextPageSign: String?,
    val scrollIdDifferent: String?,
    val scrollIdSimilar: String?,
    val visitedGoodsIdList: List<Int>?
): Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form's version constant instead of letting
     * Java derive it from the class's fields.
     */
    companion object{
        private const val serialVersionUID: Long = -1
    }
}
