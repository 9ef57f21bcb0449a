/*
 * Receives network results and, for successful HttpResponse payloads, starts image preloads based
 * on the payload type. Detail responses preload a banner image only when ImageLoader's cached
 * goods id matches the response. Goods-list responses preload the thumbnail of the first item's
 * chosen or first color. Anything else is ignored.
 */
package com.renvovia.prefetch

import com.renvovia.android.domain.goods.dto.GoodsFlowListDto
import com.renvovia.basemodule.multiLayout.GoodsItemConverter
import com.renvovia.business.bean.details.GoodsDetailUtil
import com.renvovia.business.body.details.DetailsMainDataResponseNew
import com.renvovia.common.net.model.HttpResponse
import app.goods.image.GoodsImageHelper
import app.net2.ResultCallback
import image.ImageLoader
import app.item.ContentItemBean
import goodsutils.StringUtils

class PrefetchImageHandler : ResultCallback<Any> {
    private val TAG : String = "PrefetchImageHandler"

    override fun handle(result: Any) {
        // Results of any other type are ignored.
        if (result !is HttpResponse<*>) return

        // Any non-200 code returns before any preloading.
        val responseBody = if (result.code == 200) {
            result.data
        } else {
            return
        }
        // Payloads of other types fall through without action.
        when (responseBody) {
            is DetailsMainDataResponseNew -> {
                preloadDetailImageNew(responseBody)
            }
            is GoodsFlowListDto -> {
                preloadGoodsList(responseBody)
            }
        }
    }

    companion object {
        private fun preloadDetailImageNew(response: DetailsMainDataResponseNew) {
            val goodsId = response.goodsId

            // 获取对应的imageUrl
            val matchingImageUrl = if (ImageLoader.cachedGoodsId == goodsId) {
                ImageLoader.cachedImageUrl
            } else null

            // 提取picBanner图片
            val optimalPicBanner = matchingImageUrl?.let {
                // Picks the banner image from the response images using the matched URL.
                GoodsDetailUtil.getPicBannerImageNew(it, response.images)
            }

            // 预加载图片
            optimalPicBanner?.let {
                ImageLoader.load(it, null, false)
            }
        }

        /**
         * Converts only the first goods entry into a one-element list and reads its action to find
         * a color whose image is loaded.
         */
        fun preloadGoodsList(response: GoodsFlowListDto) {
            val goodsList = response.goodsList
            if (goodsList == null || goodsList.isEmpty()) return // 过滤空数组

            val firstGoods = goodsList[0]
            val items = ArrayList<Any?>()
            StringUtils.addGoodsItem(items, firstGoods, 0, GoodsItemConverter(true, 0))
            // Reads index 0 as a ContentItemBean, so the converter must have added exactly that
            // element type.
            val goodsItem = (items[0] as ContentItemBean).action
            goodsItem?.let {
                // Prefers the selected color, then the first in the list, and returns without
                // loading if neither exists.
                val color = it.getColorSelectBean() ?: it.colorBeanList?.firstOrNull() ?: return
                val pair = GoodsImageHelper.thumbSizeOf(color)
                // Only the second value of the thumbnail pair is passed on.
                GoodsImageHelper.loadImage(color.colorGoodsImageUrl, pair.second, null, null)
            }
        }
    }
}
