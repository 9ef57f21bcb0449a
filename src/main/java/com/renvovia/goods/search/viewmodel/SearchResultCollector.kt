/*
 * Converts each lookup outcome from GoodsIdSearchViewModel into the list of multi-layout items
 * that searchResults emits. A null outcome is forwarded as null.
 */
package com.renvovia.goods.search.viewmodel

import app.item.MultiItemBean
import goodsutils.StringUtils
import com.renvovia.basemodule.multiLayout.GoodsItemConverter
import com.renvovia.business.body.goods.GoodsItemResponseBody
import kotlinx.coroutines.flow.FlowCollector

class SearchResultCollector(
    private val upstream: FlowCollector<List<MultiItemBean>?>,
    private val viewModel: GoodsIdSearchViewModel
) : FlowCollector<Pair<String, List<GoodsItemResponseBody>?>?> {

    override suspend fun emit(result: Pair<String, List<GoodsItemResponseBody>?>?) {

        upstream.emit(result?.let { (query, goodsList) ->
            val beans = mutableListOf<MultiItemBean>()
            // A null or empty goods list yields an empty-state entry built from the query.
            // Otherwise every goods item is added with its index through one shared converter.
            if (goodsList.isNullOrEmpty()) {
                StringUtils.addEmptyItem(query, beans)
            } else {
                val converter = GoodsItemConverter(true, 0)
                goodsList.forEachIndexed { i, goods ->
                    StringUtils.addGoodsItem(beans, goods, i, converter)
                }
            }
            beans
        })
    }
}
