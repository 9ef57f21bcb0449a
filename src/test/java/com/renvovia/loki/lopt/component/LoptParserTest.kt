/*
 * Parses server page descriptions with LoptParser and checks the component tree it builds.
 * parseSync fills root, with children in hierarchy order, and stateMap. Each component has a key,
 * visibility, view type, RenderPosition, pagination, a style block and a domBlocks JSON string.
 * That string carries the business data with numbers written as strings and events placed under
 * the node their path names. A second parse can resolve a node with no component of its own
 * against a master tree passed to parseSync.
 */
package com.renvovia.loki.lopt.component

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A cart page description from the server parsed into its component tree. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class LoptParserTest {

    /**
     * The root lists three children, but "missing" has no entry in components, which is what the
     * first test relies on.
     */
    private val page = """
        {"hierarchy":{"root":"page","structure":{"page":["notice1","bar1","missing"]}},
         "components":{
           "page":{"id":"0","key":"page","name":"common","renderType":"native"},
           "notice1":{"id":"1","key":"notice1","name":"notice","renderType":"native","visible":false,
                      "fields":{"bizData":{"text":"Free delivery","count":3}}},
           "bar1":{"id":"2","key":"bar1","name":"checkout","renderType":"native",
                   "position":{"type":"float","bottom":0},
                   "fields":{"bizData":{"btn":{"data":{"text":"Pay"}}},
                             "style":{"defaultStyle":{"color":"#ff0000"}},
                             "event":{"@.btn:click":[{"actionType":"request","actionParam":{"url":"/cart/pay"}}]},
                             "pagination":{"pageSize":10,"total":1,"currentPage":1,"totalPage":1}}}}}
    """.trimIndent()

    @Test
    fun parsesTheHierarchyIntoComponentsWithTheirTypesPositionsAndBlocks() {
        val parser = LoptParser(page)
        parser.parseSync()
        val root = parser.root!!

        assertEquals("page", root.getKey())
        // A node that has no component and no master tree is dropped.
        assertEquals(listOf("notice1", "bar1"), root.children.map { it.getKey() })

        val notice = root.children[0]
        assertFalse(notice.visible)
        assertEquals(30, notice.getViewType())
        assertTrue(notice.renderPosition is RenderPosition.BODY)
        // Numbers are stored as strings in the component's data document.
        assertEquals("3", JsonParser.parseString(notice.domBlocks).asJsonObject["count"].asString)
        // notice1 has no style fields, so it has no self block.
        assertNull(notice.selfDomBlock)
        assertEquals(mapOf("text" to "Free delivery", "count" to 3.0), parser.stateMap["notice1"])

        val bar = root.children[1]
        assertTrue(bar.visible)
        assertEquals(3, bar.getViewType())
        assertTrue(bar.renderPosition is RenderPosition.FLOAT)
        // bottom is read from the position object next to its type.
        assertEquals(0, bar.renderPosition.bottom)
        assertEquals(Pagination(10, 1, 1, 1), bar.pagination)
        assertEquals("#ff0000", bar.selfDomBlock!!.style!!.color)
        // The path event is written into the data it names.
        val btn = JsonParser.parseString(bar.domBlocks).asJsonObject["btn"].asJsonObject
        val event = btn["data"].asJsonObject["eventList"].asJsonArray[0].asJsonObject
        assertEquals("click", event["type"].asString)
        assertEquals("/cart/pay", event["event"].asJsonArray[0].asJsonObject["actionParam"].asJsonObject["url"].asString)
    }

    @Test
    fun numbersKeepAllTheirFractionDigitsInTheDataDocument() {
        val parser = LoptParser("""{"hierarchy":{"root":"n","structure":{}},
            "components":{"n":{"id":"1","key":"n","name":"notice","fields":{"bizData":{"price":1234.56789}}}}}""")
        parser.parseSync()
        // 1234.56789 must come back with all five fraction digits, not rounded or cut to a shorter
        // form.
        assertEquals("1234.56789", JsonParser.parseString(parser.root!!.domBlocks).asJsonObject["price"].asString)
    }

    @Test
    fun aNodeWithoutComponentJoinsTheMasterTreeByName() {
        // The master tree is parsed first; the part below has an empty components map and names
        // only bar1 as its root.
        val master = LoptParser(page).apply { parseSync() }.root!!
        val part = LoptParser("""{"hierarchy":{"root":"bar1","structure":{}},"components":{}}""")
        // Passing the master lets the parser resolve bar1 by its key, giving a JunctionComponent
        // that carries a render position.
        part.parseSync(master)
        val junction = part.root!!
        assertTrue(junction is JunctionComponent)
        assertEquals("bar1", junction.getKey())
        assertNotNull(junction.renderPosition)
    }

    @Test
    fun anEventPathWithADigitInItsNameIsWrittenIntoThatNodesData() {
        val parser = LoptParser("""{"hierarchy":{"root":"n","structure":{}},
            "components":{"n":{"id":"1","key":"n","name":"checkout","fields":{"bizData":{"btn2":{"data":{"text":"Pay"}}},
            "event":{"@.btn2:click":[{"actionType":"request"}]}}}}}""")
        parser.parseSync()
        val data = JsonParser.parseString(parser.root!!.domBlocks).asJsonObject["btn2"].asJsonObject["data"].asJsonObject
        assertEquals("click", data["eventList"].asJsonArray[0].asJsonObject["type"].asString)
    }
}
