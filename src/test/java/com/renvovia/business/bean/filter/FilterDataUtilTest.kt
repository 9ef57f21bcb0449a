/*
 * Reads an HttpResponse envelope into SearchImageListResponseBody with Gson. It then runs
 * convertFilterListBaseBean and checks four results: which menus reach the top tabs and which
 * reach the bottom sheet, the price range being reset, the chosen sort, and the isHideFilter flag.
 * The conversion writes back into the parsed body, so some checks read the body instead of the
 * returned bean.
 */
package com.renvovia.business.bean.filter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvovia.business.body.search.SearchImageListResponseBody
import com.renvovia.common.net.model.HttpResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The image-search answer read through Gson, then split into the filter bar and filter sheet. */
class FilterDataUtilTest {

    private fun parse(json: String): SearchImageListResponseBody {
        // getParameterized builds the generic type HttpResponse<SearchImageListResponseBody> at
        // runtime. A raw class would lose the type argument, and Gson would then leave data as a
        // map.
        val type = TypeToken.getParameterized(HttpResponse::class.java, SearchImageListResponseBody::class.java).type
        return Gson().fromJson<HttpResponse<SearchImageListResponseBody>>(json, type).data
    }

    @Test
    fun menusGoToTheTopTabsAndTheSheetAndTheCheckedSortWins() {
        val body = parse("""
            {"ret":200,"data":{"searchId":"s1","pictureId":"p9","mode":1,"hasNextPage":true,
             "goodsInfo":[{"goodsId":5}],
             "screenList":[
               {"name":"Sort","uniqueType":0,"outerShowFlag":true,"optionList":[
                 {"sortName":"Hot","sortValue":1},{"sortName":"New","sortValue":2,"hasCheck":true},
                 {"sortName":"New again","sortValue":2}]},
               {"name":"Price","uniqueType":8,"optionList":[{"priceBegin":100,"priceEnd":500}]},
               {"name":"Color","uniqueType":3,"outerShowFlag":true,"optionList":[{"name":"Red"}]}]}}
        """.trimIndent())
        assertEquals("s1", body.searchId)
        assertTrue(body.hasNextPage)

        // Besides returning the bean, this call edits body in place. The price option and the
        // isChecked flags are read back from body further down.
        val bean = convertFilterListBaseBean(body)

        assertFalse(bean.isHideFilter)
        // Sort and Color carry outerShowFlag true and reach the top tabs. Price has no flag and
        // does not.
        assertEquals(listOf("Sort", "Color"), bean.topTabFilterMenuDataList.map { it.name })
        // The sort menu never goes to the bottom sheet.
        assertEquals(listOf("Price", "Color"), bean.bottomFilterMenuDataList.map { it.name })
        // A price menu has its range cleared.
        val price = body.screenList!![1].optionList[0]
        assertNull(price.priceBegin)
        assertNull(price.priceEnd)
        // The checked sort option is kept, and every option with its sort value is checked.
        assertEquals(2, bean.selectedSortFilterItemData.sortValue)
        // "Hot" has sortValue 1. "New" and "New again" both have 2, so the flags come out false,
        // true, true.
        assertEquals(listOf(false, true, true), body.screenList!![0].optionList.map { it.isChecked })
    }

    @Test
    fun anAnswerWithoutGoodsHidesTheFilters() {
        // mode 0 with no goodsInfo hides the filters. The menu list is still built, and Color,
        // without outerShowFlag, reaches the sheet.
        val body = parse("""{"ret":200,"data":{"mode":0,"screenList":[{"name":"Color","uniqueType":3,"optionList":[]}]}}""")
        val bean = convertFilterListBaseBean(body)
        assertTrue(bean.isHideFilter)
        assertEquals(listOf("Color"), bean.bottomFilterMenuDataList.map { it.name })
    }
}
