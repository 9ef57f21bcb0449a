/*
 * Builds the bean the filter screen reads from a filter list response. Menus with the outer-show
 * flag go into the top-tab list and menus with a nonzero uniqueType go into the bottom list.
 * Options of type 8 menus have their price range cleared, and the checked sort option is stored
 * and synced. Two helpers copy filter item fields and join the names of checked items.
 */
package com.renvovia.business.bean.filter

import com.renvovia.business.body.category.FilterItemBody
import com.renvovia.business.body.filter.FilterListBaseResponseBody
import com.renvovia.business.body.category.FilterMenuBody
import com.renvovia.business.bean.list.FilterListBaseBean

fun convertFilterListBaseBean(filterListBaseResponseBody: FilterListBaseResponseBody): FilterListBaseBean {
    val filterListBaseBean = FilterListBaseBean()
    val topTabFilterMenuDataList = ArrayList<FilterMenuBody>()
    val bottomFilterMenuDataList = ArrayList<FilterMenuBody>()
    filterListBaseBean.topTabFilterMenuDataList = topTabFilterMenuDataList
    filterListBaseBean.bottomFilterMenuDataList = bottomFilterMenuDataList
    // Filter is hidden when there are no menus or goodsInfo is null. Both lists are still
    // attached, so readers get empty lists, not null.
    filterListBaseBean.isHideFilter =
        filterListBaseResponseBody.screenList.isNullOrEmpty() || filterListBaseResponseBody.goodsInfo == null

    if (!filterListBaseResponseBody.screenList.isNullOrEmpty()) {
        // One menu can land in both lists: an outer-show menu with uniqueType 3 is added to top
        // and bottom.
        filterListBaseResponseBody.screenList?.forEach { filterMenuBody ->
            if (filterMenuBody.isOuterShowFlag) {
                topTabFilterMenuDataList.add(filterMenuBody)
            }
            if (filterMenuBody.uniqueType != 0) {
                bottomFilterMenuDataList.add(filterMenuBody)
            }

            // options of this menu type have their price range cleared
            if (filterMenuBody.uniqueType == 8) {
                filterMenuBody.optionList.forEach {
                    it.priceBegin = null
                    it.priceEnd = null
                }
            }

            // type 0 holds the sort options: remember the checked one and sync the others to it
            if (filterMenuBody.uniqueType == 0 && !filterMenuBody.optionList.isNullOrEmpty()) {
                // When several options are checked, the first one wins. Every option is then
                // rechecked by sortValue: A(1, checked), B(2, checked), C(1) ends with A and C
                // checked and B unchecked.
                filterListBaseBean.selectedSortFilterItemData =
                    filterMenuBody.optionList!!.firstOrNull { it.isChecked == true }
                // With no checked option, the selection stays null and the options are left
                // untouched.
                if (filterListBaseBean.selectedSortFilterItemData != null) {
                    filterMenuBody.optionList!!.forEach { bean ->
                        bean.isChecked = bean.sortValue == filterListBaseBean.selectedSortFilterItemData!!.sortValue
                    }
                }
            }
        }
    }
    return filterListBaseBean
}

/**
 * Overwrites only the listed fields of newBody with rawBody's values; any other field of newBody
 * keeps its own value.
 */
fun copyFilterItemBody(rawBody: FilterItemBody, newBody: FilterItemBody) {
    newBody.id = rawBody.id
    newBody.discountBegin = rawBody.discountBegin
    newBody.discountEnd = rawBody.discountEnd
    newBody.isColor = rawBody.isColor
    newBody.name = rawBody.name
    newBody.isChecked = rawBody.isChecked
    newBody.fastDelivery = rawBody.fastDelivery
    newBody.imgKey = rawBody.imgKey
    newBody.keyId = rawBody.keyId
    newBody.uniqueType = rawBody.uniqueType
    newBody.uniqueOptionType = rawBody.uniqueOptionType
    newBody.promotionValue = rawBody.promotionValue
    newBody.type = rawBody.type
    newBody.priceBegin = rawBody.priceBegin
    newBody.priceEnd = rawBody.priceEnd
    newBody.sortName = rawBody.sortName
    newBody.sortValue = rawBody.sortValue
}

/**
 * Joins checked names with ", " and turns a null name into an empty string. Checked Red and Blue
 * give "Red, Blue"; nothing checked gives "".
 */
fun getColorSelectedText(data: List<FilterItemBody>): String {
    val selectedText = data.filter { it.isChecked }
    return selectedText.joinToString(", ") { it.name.orEmpty() }
}
