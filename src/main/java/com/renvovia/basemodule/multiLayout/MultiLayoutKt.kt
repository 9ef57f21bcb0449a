/*
 * Turns response items into product cards for a 12-column grid and then marks flags on each row.
 * convertItems takes each card's span from its size type and decides its leading gap from a row
 * anchor that the converter keeps between calls. groupIntoRows then cuts the finished list into
 * rows by summing spans to 12. markEdgeFlags sets shared edge flags on each row and adjusts gaps
 * on rows of one or two cards. addFullSpanItem appends one placeholder that fills a whole row.
 */
package com.renvovia.basemodule.multiLayout

import android.text.TextUtils
import com.renvovia.business.bean.BodyDataConvertBean
import com.renvovia.business.body.goods.GoodsItemResponseBody
import com.renvovia.business.body.recommend.RecommendGoodsItemResponseBody
import com.renvovia.business.router.RouterConfig
import app.item.ContentItemBean
import app.item.MelteVioData
import app.item.PlaceholderItem

/**
 * 追加一行占满的全宽项。
 *
 * @param recyclerViewDataList 列表数据源容器。
 * @param info 需要展示的数据列表。
 * @return 构建好的全宽 [ContentItemBean] 对象。
 */
fun addFullSpanItem(recyclerViewDataList: MutableList<ContentItemBean>, info: List<*>?): ContentItemBean {
    // This is a type 1 item that holds the raw list; a span of 12 fills a whole row, so the item
    // always stands alone.
    val contentItemBean = ContentItemBean(1)
    val placeholderItem = PlaceholderItem()
    placeholderItem.dataList = info
    contentItemBean.info = placeholderItem
    contentItemBean.spanSize = 12
    recyclerViewDataList.add(contentItemBean)
    return contentItemBean
}

/**
 * 根据 sizeType 将字符串转换为 Grid 布局的列跨度数。
 *
 * @param sizeType 规格类型（one_in_one/one_in_three 等）。
 * @return 对应的列跨度（一/三/四格为 12/4/3，否则默认 6）。
 */
fun toSpanSize(sizeType: String?): Int {
    // Null and unrecognised values fall through to 6, which is half a row.
    return when (sizeType) {
        "one_in_one" -> 12
        "one_in_four" -> 3
        "one_in_three" -> 4
        else -> 6 // one_in_two 或默认为 6 列
    }
}

/**
 * 批量将原始数据模型转换为展示卡片模型 ([MelteVioData])，
 * 并构建成 [ContentItemBean] 列表。
 *
 * @param items 原始数据响应列表。
 * @param converter 简单转换器。
 * @param page 数据对应的页码，用以计算模块序号。
 * @param pageSize 每页的数据条数。
 * @param itemType 生成的列表项类型。
 * @param isRecommend 是否为推荐流标识。
 */
fun <T : Any> convertItems(
    items: List<T>?,
    converter: GoodsItemConverter,
    page: Int,
    pageSize: Int,
    itemType: Int,
    isRecommend: Boolean
): ArrayList<ContentItemBean> {
    val contentItemBeans = ArrayList<ContentItemBean>()

    // Pages start at 1; a page below 1, or a null or empty list, returns an empty list and leaves
    // the converter's state untouched.
    if (page < 1 || items.isNullOrEmpty()) {
        return contentItemBeans
    }

    for (i in items.indices) {
        // 当前商品的全局序号
        val moduleIndex = (page - 1) * pageSize + i
        val blockGoods = MelteVioData()
        blockGoods.isRecommend = isRecommend
        blockGoods.moduleIndex = moduleIndex
        blockGoods.isNewMelteVio = true

        // 按转换器类型区分原始数据的类型
        when (converter.type) {
            // Type 4 expects GoodsItemResponseBody and any other type expects
            // RecommendGoodsItemResponseBody; a list of the other class fails the cast with
            // ClassCastException.
            4 -> {
                val item = items[i] as GoodsItemResponseBody
                if (converter.sizeTypeEnabled && !TextUtils.isEmpty(item.sizeType)) {
                    blockGoods.spanCount = toSpanSize(item.sizeType)
                    blockGoods.sizeType = item.sizeType!!
                }
                // The anchor lastPosition carries over between calls and is reset only at global
                // index 0, so the first page has to be converted before later pages.
                if (moduleIndex == 0) converter.lastPosition = -1
                // A spanCount of 3 gives 4 cards per row, 4 gives 3, 6 gives 2 and 12 gives 1.
                val spanSize = 12 / blockGoods.spanCount // 转换为每行商品数
                // 1列不补充，只有2列以上，才考虑补充左间隔
                if (spanSize == 1) {
                    // A full-width card ends its own row and becomes the new anchor, and the rows
                    // after it count from there.
                    blockGoods.hasLeadingGap = false
                    converter.lastPosition = moduleIndex
                } else if ((moduleIndex - converter.lastPosition) % spanSize == 0) {
                    // A card whose distance from the anchor is a multiple of the per-row count
                    // closes the row. With 4 per row and the anchor at -1, cards 0 to 2 get a gap,
                    // card 3 gets none and becomes the anchor, and cards 4 to 6 get a gap while
                    // card 7 does not.
                    blockGoods.hasLeadingGap = false
                    converter.lastPosition = moduleIndex
                } else {
                    blockGoods.hasLeadingGap = true
                }
                // 对象赋值给实体
                BodyDataConvertBean.convertGoodsItemBean(item, blockGoods, spanSize)
            }

            else -> {
                val item = items[i] as RecommendGoodsItemResponseBody
                if (converter.sizeTypeEnabled && !TextUtils.isEmpty(item.sizeType)) {
                    blockGoods.spanCount = toSpanSize(item.sizeType)
                    blockGoods.sizeType = item.sizeType!!
                }
                if (moduleIndex == 0) converter.lastPosition = -1
                val spanSize = 12 / blockGoods.spanCount // 转换为每行商品数
                // 1列不补充，只有2列以上，才考虑补充左间隔
                if (spanSize == 1) {
                    blockGoods.hasLeadingGap = false
                    converter.lastPosition = moduleIndex
                } else if ((moduleIndex - converter.lastPosition) % spanSize == 0) {
                    blockGoods.hasLeadingGap = false
                    converter.lastPosition = moduleIndex
                } else {
                    blockGoods.hasLeadingGap = true
                }
                BodyDataConvertBean.convertRecommendGoodsItemBean(item, blockGoods, spanSize)
            }
        }

        val goodsContentItem = ContentItemBean(itemType)
        goodsContentItem.action = blockGoods
        goodsContentItem.spanSize = blockGoods.spanCount
        contentItemBeans.add(goodsContentItem)
    }
    return contentItemBeans
}

/**
 * Marks where a row of cards changes: [previous], the card before [rowStart], ends its row and
 * [rowStart] begins the next (the flags the row's colour and second-price rules read).
 */
fun fillColorItems(previous: MelteVioData?, rowStart: MelteVioData) {
    previous?.isActual2LastInRow2 = true
    rowStart.isActual2FirstInRow2 = true
}

/**
 * This is true only for a one_in_four card flagged as first in its row; an item with no action
 * counts as false.
 */
private val colorGoneCondition: (ContentItemBean) -> Boolean = {
    it.action?.let { v ->
        v.sizeType == "one_in_four" && v.isActual2FirstInRow2
    } ?: false
}
private val secondPriceGoneCondition: (ContentItemBean) -> Boolean = {
    it.action?.let { v ->
        v.sizeType == "one_in_four" && v.isActual2LastInRow2
    } ?: false
}

/**
 * 通用：将已经全局赋值好 Size 的扁平列表，进行按 12 列折行分组，并处理每行的标记。
 */
fun groupIntoRows(list: List<ContentItemBean>) {
    val currentRow = ArrayList<ContentItemBean>()
    var currentSpanSum = 0
    for (item in list) {
        currentRow.add(item)
        // For example, spans of 6, 4 and 4 reach 14, so all three cards form one row; a row may go
        // past 12 rather than split an item.
        currentSpanSum += item.spanSize

        // 凑满 12 列进行分批处理
        if (currentSpanSum >= 12) {
            markEdgeFlags(currentRow, colorGoneCondition, secondPriceGoneCondition)
            // currentRow is reused after it is cleared, so markEdgeFlags must not keep the list.
            currentRow.clear()
            currentSpanSum = 0
        }
    }
    // 处理未满12列的最后一行
    markEdgeFlags(currentRow, colorGoneCondition, secondPriceGoneCondition)
}

/**
 * 处理同一行的商品：开关关闭时，仅当行内所有商品都满足对应条件才设置标记；
 * 行内只有一个或两个商品时，再处理其左间隔。
 *
 * @param rows 处于同一行中的一组商品对象列表。
 * @param colorGone 颜色隐藏的判定条件。
 * @param secondPriceGone 第二价格隐藏的判定条件。
 */
fun markEdgeFlags(rows: ArrayList<ContentItemBean>, colorGone: (ContentItemBean) -> Boolean, secondPriceGone: (ContentItemBean) -> Boolean) {
    if (rows.isEmpty()) return

    // When the switch is absent it reads as false, so edge flags are computed unless the new
    // alignment is turned on.
    if (!RouterConfig.getBooleanSwitch("one.goods.info.align.new", false)) {
        // If any one card fails a condition, every card in the row gets false, so each flag is the
        // same across the row.
        val isCond1 = rows.all { colorGone(it) }
        val isCond2 = rows.all { secondPriceGone(it) }
        for (row in rows) {
            row.action?.topEdge = isCond1
            row.action?.bottomEdge = isCond2
        }
    }

    if (rows.size == 1) {
        // A lone card narrower than the row, such as one left in a trailing partial row, keeps a
        // gap; a full-width card loses it.
        rows[0].action?.hasLeadingGap = (rows[0].spanSize != 12)
    } else if (rows.size == 2) {
        // These values override the gaps set by convertItems; rows of three or more cards keep
        // those gaps.
        rows[0].action?.hasLeadingGap = true
        rows[1].action?.hasLeadingGap = false
    }
}
