package com.renvovia.components.util

import android.app.Application
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.renvovia.loki.LokiContext
import com.renvovia.loki.lopt.component.LoptParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An action's parameters read from the page state they point at. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ComponentUtilTest {

    @Test
    fun pathParamsAreReadFromThePageStateAndTheRestPassThrough() {
        val context: Application = ApplicationProvider.getApplicationContext()
        val lokiContext = LokiContext(context, FrameLayout(context), null, null, null)
        // The state is the page's components' data, by component key.
        val parser = LoptParser(
            """{"hierarchy":{"root":"tabs","structure":{"tabs":["list"]}},"components":{
               "tabs":{"id":"1","key":"tabs","name":"order_list_status_tag","fields":{"bizData":{"status":"unpaid"}}},
               "list":{"id":"2","key":"list","name":"order_list_item","fields":{"bizData":{"items":[{"id":"7","selected":true}]}}}}}"""
        )
        parser.parseSync()
        lokiContext.replaceState(parser.stateMap)
        // A later merge keeps the other entries.
        lokiContext.mergeState(mapOf("page" to 3))

        val params = ComponentUtil.resolveParams(
            lokiContext,
            mapOf("status" to "\$.tabs.status", "ids" to "\$.list.items[?(@.selected==1)].id", "pageSize" to 10)
        )

        assertEquals("unpaid", params["status"])
        // "selected==1" is read as selected==true; the first match of a filter is taken.
        assertEquals("7", params["ids"])
        assertEquals(10, params["pageSize"])
        assertEquals(3.0, lokiContext.readPath("\$.page").toString().toDouble(), 0.0)

        lokiContext.setPathValue(false, "\$.list.items[0].selected")
        assertEquals("false", ComponentUtil.evaluateJsonPath(lokiContext, "\$.list.items[0].selected"))
    }
}
