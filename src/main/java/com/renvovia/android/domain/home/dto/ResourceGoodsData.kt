/*
 * Lets a goods item from the recommend response body serve as a ResourceData entry.
 */
package com.renvovia.android.domain.home.dto

import com.renvovia.business.body.recommend.RecommendGoodsItemResponseBody

class ResourceGoodsData: RecommendGoodsItemResponseBody(), ResourceData{
    companion object{
        private const val serialVersionUID = -1L
    }
}
