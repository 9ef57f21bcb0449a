package com.renvovia.business.body.details

import com.google.gson.annotations.SerializedName

/**
 * 搭配推荐套装 响应体
 * @param goodsCollocations 搭配款列表
 */
data class WearWithResponse(
    @SerializedName("goodsCollocations") val goodsCollocations: List<WearWithResponseItem>?,
) {
    /**
     * @param goodsCollocationId 搭配款id
     * @param mainSkuImage 大图url
     * @param title 搭配标题
     * @param subTitle 搭配副标题
     * @param collocationList 搭配商品列表
     */
    data class WearWithResponseItem(
        val colorId: Int?,
        @SerializedName("collocationText") val title: String?,
        @SerializedName("collocationItemText") val subTitle: String?,
        val goodsCollocationId: String?,
        val mainSkuImage: String?,
        @SerializedName("collocationList") val collocationList: List<GoodsMainDataResponseBody>?,
    )
}
