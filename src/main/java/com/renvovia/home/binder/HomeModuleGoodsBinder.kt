/*
 * Converts recommended goods inside a home module, stamping the module's type, id and a fixed
 * scene onto each recommend bean before the shared converter binds it.
 */
package com.renvovia.home.binder

import com.renvovia.android.domain.home.dto.HomeModule
import com.renvovia.basemodule.multiLayout.GoodsItemConverter
import com.renvovia.business.body.recommend.RecommendGoodsItemResponseBody
import app.item.ContentItemBean
import app.item.MelteVioData

class HomeModuleGoodsBinder(
    val homeModule: HomeModule
) : GoodsItemConverter(-1, true) {
    override fun bindRecommendItem(
        item: ContentItemBean?,
        responseBody: RecommendGoodsItemResponseBody,
        recommendBean: MelteVioData,
        viewType: Int
    ) {
        recommendBean.sceneType = homeModule.type
        recommendBean.moduleId = homeModule.id
        recommendBean.scene = "scene:list"


        // The fields are set before the base converter runs, so its binding already sees the
        // module context.
        super.bindRecommendItem(
            item,
            responseBody,
            recommendBean,
            viewType
        )
    }
}
