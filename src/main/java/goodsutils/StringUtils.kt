package goodsutils

import android.text.TextUtils
import app.item.ContentItemBean
import app.item.ImageWrapper
import app.item.MelteVioData
import app.item.PlaceholderItem
import com.renvovia.basemodule.multiLayout.GoodsItemConverter
import com.renvovia.basemodule.multiLayout.convertItems
import com.renvovia.basemodule.multiLayout.toSpanSize
import com.renvovia.business.bean.BodyDataConvertBean
import com.renvovia.business.body.goods.GoodsItemResponseBody
import com.renvovia.business.body.recommend.RecommendGoodsItemResponseBody

/** Builds the goods cards of the goods lists (search, category, activity, recommend). */
object StringUtils {

    /** The goods card's view type (MelteVioProvider). */
    private const val GOODS_CARD = -2345

    /**
     * Adds the card of [goods] at list position [index] to [list], which must be mutable. The
     * converter keeps where the current row started, so goods must be added in order.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun addGoodsItem(list: List<*>?, goods: GoodsItemResponseBody, index: Int, converter: GoodsItemConverter) {
        val card = MelteVioData()
        card.moduleIndex = index
        card.isNewMelteVio = true
        if (converter.sizeTypeEnabled && !TextUtils.isEmpty(goods.sizeType)) {
            card.spanCount = toSpanSize(goods.sizeType)
            card.sizeType = goods.sizeType!!
        }
        // Index 0 starts a new list, so its card starts a row.
        if (index == 0) converter.lastPosition = -1
        val perRow = 12 / card.spanCount
        if (perRow == 1 || (index - converter.lastPosition) % perRow == 0) {
            card.hasLeadingGap = false
            converter.lastPosition = index
        } else {
            card.hasLeadingGap = true
        }
        BodyDataConvertBean.convertGoodsItemBean(goods, card, perRow)
        val item = ContentItemBean(GOODS_CARD)
        item.action = card
        item.spanSize = card.spanCount
        (list as MutableList<Any?>).add(item)
    }

    /**
     * The card of one goods [body] at list position [index], bound through [converter] (a home
     * module's goods, HomeModuleBinder); [isRecommend] marks a card of the recommend stream.
     */
    @JvmStatic
    fun createGoodsItem(actionBean: ContentItemBean?, body: Any, index: Int, isRecommend: Boolean, converter: GoodsItemConverter): ContentItemBean {
        val card = MelteVioData()
        card.isRecommend = isRecommend
        card.moduleIndex = index
        card.isNewMelteVio = true
        converter.bindItem(actionBean, body, card, index)
        val item = ContentItemBean(GOODS_CARD)
        item.action = card
        item.spanSize = card.spanCount
        return item
    }

    /**
     * The recommend cards of page [pageNo] (20 a page); page 1's first card starts a row, and later
     * pages go on from the rows of the pages before them.
     */
    @JvmStatic
    fun convertRecommendList(pageNo: Int, list: List<RecommendGoodsItemResponseBody>): List<ContentItemBean> =
        convertItems(list, GoodsItemConverter((pageNo - 1) * 20 - 1, true), pageNo, 20, GOODS_CARD, true)

    /**
     * The full-width title row above recommended goods (BrandTitleProvider, type -13); a null
     * [title] shows the shared recommend title.
     */
    @JvmStatic
    fun getRecommendTitle(title: String?): ContentItemBean {
        val item = ContentItemBean(-13)
        item.primaryImage = ImageWrapper()
        item.primaryImage!!.body = title
        item.spanSize = 12
        return item
    }

    /** Adds the recommend cards of page [pageNo] to [list]. */
    @JvmStatic
    fun appendRecommendItems(list: MutableList<Any>, infos: List<RecommendGoodsItemResponseBody>, pageNo: Int) {
        list.addAll(convertRecommendList(pageNo, infos))
    }

    /** Adds the full-width empty-state row of a search for [keyword] (EmptyStateProvider, type 1). */
    @JvmStatic
    fun addEmptyItem(keyword: String?, list: MutableList<in ContentItemBean>) {
        val item = ContentItemBean(1)
        item.info = PlaceholderItem()
        item.info!!.keyword = keyword
        item.spanSize = 12
        list.add(item)
    }
}
