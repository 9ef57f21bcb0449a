/*
 * Reads one canned filter-options answer into SearchResultFilterOptionsResponseBean through Gson's
 * generic envelope. It checks four things: the per-group page lists the bean derives from
 * showAtPage, the field names Gson maps, the default sort returned by setDefaultSortCheck, and an
 * answer that carries only jumpUrl with no screenList. The Size group's "select" type and the Fast
 * group's "label" type lead to different list fields. Color has no group-level showAtPage.
 */
package com.renvovia.business.body.goods

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvovia.common.net.model.HttpResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The search page's filter options answer, read through Gson as the Retrofit converter does. */
class SearchResultFilterOptionsResponseBeanTest {

    /**
     * Size flags S and L but not M. Fast flags only its second option, 22. Color flags its single
     * option, but the group itself carries no showAtPage. Every assertion below follows from these
     * flags.
     */
    private val answer = """
        {"ret":200,"msg":"ok","data":{"screenList":[
          {"name":"Sort","type":0,"uniqueType":0,"optionList":[
            {"sortName":"Recommend","sortValue":"0"},{"sortName":"New","sortValue":"2","isChecked":true}]},
          {"name":"Size","type":2,"uniqueType":2,"showAtPage":{"showAtPage":1,"type":"select"},"optionList":[
            {"id":11,"name":"S","showAtPage":{"showAtPage":1}},{"id":12,"name":"M"},
            {"id":13,"name":"L","showAtPage":{"showAtPage":1}}]},
          {"name":"Fast","type":5,"uniqueType":5,"showAtPage":{"showAtPage":1,"type":"label"},"optionList":[
            {"id":21,"name":"3-day"},{"id":22,"name":"Fast delivery","fastDelivery":"1","showAtPage":{"showAtPage":1}}]},
          {"name":"Color","type":3,"uniqueType":3,"optionList":[{"id":31,"name":"Red","showAtPage":{"showAtPage":1}}]}
        ]}}
    """.trimIndent()

    private fun parse(json: String): SearchResultFilterOptionsResponseBean {
        val type = TypeToken.getParameterized(HttpResponse::class.java, SearchResultFilterOptionsResponseBean::class.java).type
        val response: HttpResponse<SearchResultFilterOptionsResponseBean> = Gson().fromJson(json, type)
        // The JSON key is "ret", yet the value arrives in code, so the envelope maps that key onto
        // its code field.
        assertEquals(200, response.code)
        return response.data
    }

    @Test
    fun filterGroupsGiveThePageTheirFlaggedOptions() {
        val body = parse(answer)
        val groups = body.screenList!!
        assertEquals(listOf("Sort", "Size", "Fast", "Color"), groups.map { it.name })
        assertNull(body.jumpUrl)

        // A "select" group puts every flagged option on the page, as a list of its own.
        val size = groups[1]
        assertEquals(listOf(11, 13), size.selectListBody!!.map { it.id })
        assertNull(size.labelListBody)
        // Clearing selectListBody leaves optionList at three entries. The page list is a separate
        // list drawn from the options, not a view of them.
        size.selectListBody!!.clear()
        assertEquals(3, size.optionList!!.size)

        // Any other page-level group shows one label: its first flagged option.
        val fast = groups[2]
        // Fast's first option, 21, is unflagged, so the label is option 22. Its fastDelivery is
        // "1".
        assertEquals("1", fast.labelListBody!!.fastDelivery)
        assertNull(fast.selectListBody)

        // A group without showAtPage stays off the page, whatever its options say.
        assertNull(groups[3].labelListBody)
        assertNull(groups[3].selectListBody)
    }

    @Test
    fun theCheckedSortOptionIsTheDefaultSort() {
        val body = parse(answer)
        // "New" is the sort option with isChecked true, so its sortValue "2" is returned and the
        // Sort group is marked checked.
        assertEquals("2", body.setDefaultSortCheck())
        assertTrue(body.screenList!![0].isCheck)
    }

    @Test
    fun aJumpUrlAnswerCarriesNoFilters() {
        val body = parse("""{"ret":200,"data":{"jumpUrl":"/activity/12"}}""")
        assertEquals("/activity/12", body.jumpUrl)
        // With screenList null, setDefaultSortCheck has no groups to scan and returns null instead
        // of throwing.
        assertNull(body.screenList)
        assertNull(body.setDefaultSortCheck())
    }
}
