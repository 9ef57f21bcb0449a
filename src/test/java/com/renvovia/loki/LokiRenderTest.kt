/*
 * Renders Loki page descriptions given as JSON into real views and checks where each component
 * lands. The "position" type of a component decides its place: "sticky" entries before the first
 * body item form a header RecyclerView, "normal" entries and later stickies form the body, and
 * "float" entries form a footer or popups. Most tests build pages with the c, sep and page
 * helpers, render them through Loki, and then call update, append or action methods. Each check
 * finds views by the R.id values the renderer assigns, or reads LokiContext's popup map.
 */
package com.renvovia.loki

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.renvovia.loki.lopt.component.LoptParser
import com.renvovia.loki.lopt.component.bean.ComponentBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A Loki page description drawn into the sections and styles it names. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class LokiRenderTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * Builds one "key":{...} entry for the components map, named "x_" plus the key; the last test
     * shows that a lone sticky entry built this way leaves no header view, while sep entries named
     * "separator" do.
     */
    private fun c(key: String, position: String) =
        """"$key":{"id":"$key","key":"$key","name":"x_$key","renderType":"native","position":{"type":"$position"}}"""

    @Test
    fun stickyBeforeTheBodyIsTheHeaderBodyScrollsAndUnplacedFloatsAreTheFooter() = runBlocking {
        Loki.appContext = context
        // Order matters: s1 and s2 come before any body item, s3 comes after b1, and f1 and f2 are
        // floats with no bottom placement.
        val page = """{"hierarchy":{"root":"page","structure":{"page":["s1","s2","b1","b2","s3","f1","f2"]}},
            "components":{"page":{"id":"page","key":"page","name":"common"},
            ${c("s1", "sticky")},${c("s2", "sticky")},${c("b1", "normal")},${c("b2", "normal")},${c("s3", "sticky")},
            ${c("f1", "float")},${c("f2", "float")}}}"""
        val container = FrameLayout(context)
        val loki = Loki(LokiContext(context, container, null, null, null))
        loki.render(container, page)

        // The header is the content layout's first child and the footer its last; the body sits
        // inside a SmartRefreshLayout between them.
        val root = container.findViewById<LinearLayout>(R.id.loki_component_content)
        val header = root.getChildAt(0) as RecyclerView
        assertEquals(R.id.loki_component_header, header.id)
        assertEquals(2, header.adapter!!.itemCount)
        // The body is wrapped in a refresh layout; a sticky item after the first body item stays in it.
        val body = root.findViewById<RecyclerView>(R.id.loki_component_body)
        assertTrue(body.parent is SmartRefreshLayout)
        assertEquals(listOf("b1", "b2", "s3"), (body.adapter as LokiViewAdapter).snapshot().map { it.key })
        // Snapshot positions are 0=b1, 1=b2, 2=s3, so only position 2 is reported as sticky inside
        // the body.
        assertFalse(LokiRenderStickyCheck(body, 0))
        assertTrue(LokiRenderStickyCheck(body, 2))
        val footer = root.getChildAt(root.childCount - 1) as RecyclerView
        assertEquals(R.id.loki_component_footer, footer.id)
        assertEquals(2, footer.adapter!!.itemCount)
    }

    @Test
    fun aStyleSetsColourSizePaddingAndStrikeOfAText() {
        Loki.appContext = context
        // Every number in the style is a string here; alpha 0.5 in the rgba colour is given as a
        // fraction.
        val style = Gson().fromJson(
            """{"color":"rgba(255, 0, 0, 0.5)","fontSize":"14","paddingTop":"4","textDecoration":"line-through","maxLines":"2"}""",
            ComponentBean.StyleBean::class.java
        )
        val text = TextView(context).apply { text = "Rs 100" }
        ViewStyler.applyStyle(text, style)

        // 0.5 × 255 = 127.5, and the expected alpha is 127, so the fraction is truncated rather
        // than rounded.
        assertEquals(Color.argb(127, 255, 0, 0), text.currentTextColor)
        // fontSize is in scaled pixels and paddingTop in density pixels truncated to Int; 4 ×
        // density gives the expected padding.
        assertEquals(14f * context.resources.displayMetrics.scaledDensity, text.textSize, 0.01f)
        assertEquals((4 * context.resources.displayMetrics.density).toInt(), text.paddingTop)
        assertEquals(2, text.maxLines)
        // "Rs 100" has six characters, and one strikethrough span is expected over the whole range
        // 0..6.
        assertEquals(1, (text.text as Spanned).getSpans(0, 6, StrikethroughSpan::class.java).size)
        // An unreadable colour keeps the default.
        assertEquals(Color.BLACK, ViewStyler.parseColor(Color.BLACK, "red"))
    }

    @Test
    fun aSingleComponentIsItsRegisteredViewAndFloatsBecomePopupsOverThePage() = runBlocking {
        Loki.appContext = context
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The container goes into an activity's content view because a PopupWindow can only be
        // shown from a view that is attached to a window.
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val page = """{"hierarchy":{"root":"page","structure":{"page":["line","b1","b2","hidden","bar"]}},
            "components":{"page":{"id":"page","key":"page","name":"common"},
            "line":{"id":"line","key":"line","name":"separator","position":{"type":"sticky"},
                    "fields":{"style":{"defaultStyle":{"backgroundColor":"#ff0000","height":"4"}}}},
            ${c("b1", "normal")},${c("b2", "normal")},
            "hidden":{"id":"hidden","key":"hidden","name":"separator","visible":false,"position":{"type":"float"}},
            "bar":{"id":"bar","key":"bar","name":"separator","position":{"type":"float","bottom":0}}}}"""
        val lokiContext = LokiContext(activity, container, null, null, null)
        Loki(lokiContext).render(container, page)
        // Drains the main looper so that work posted during rendering has run before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // One header component is drawn as the view registered for its type, with its style.
        val header = container.findViewById<android.view.View>(R.id.loki_component_header)
        assertTrue(header is com.renvovia.components.common.Separator)
        assertEquals(Color.RED, (header.background as android.graphics.drawable.ColorDrawable).color)
        // A hidden float is kept by name without a window; a placed one is shown in a popup.
        assertEquals(null, lokiContext.floatPopupWindows["hidden"]!!.popupWindow)
        val bar = lokiContext.floatPopupWindows["bar"]!!
        assertTrue(bar.popupWindow!!.isShowing)
        // Dismissing by key clears the entry's popupWindow and marks its component not visible,
        // while the entry itself stays in the map.
        lokiContext.dismissPopup("bar")
        assertEquals(null, bar.popupWindow)
        assertFalse(bar.lokiDomComponent!!.visible)
    }

    @Test
    fun aFocusableRendererShowsFloatsInAFocusablePopup() {
        Loki.appContext = context
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val lokiContext = LokiContext(activity, container, null, null, null)
        val page = """{"hierarchy":{"root":"bar","structure":{}},
            "components":{"bar":{"id":"bar","key":"bar","name":"separator","position":{"type":"float","bottom":0}}}}"""
        // The hierarchy's root is the float component itself, and parseSync and renderComponents
        // are plain calls, so this test needs no runBlocking.
        val bar = LoptParser(page).apply { parseSync() }.root!!

        // The component list goes straight to LokiRender instead of Loki; with the last
        // constructor argument true, the float's popup is expected to be focusable.
        LokiRender(lokiContext, false, 1, true).renderComponents(container, listOf(bar))

        assertTrue(lokiContext.floatPopupWindows["bar"]!!.popupWindow!!.isFocusable)
    }

    private fun sep(key: String, position: String) =
        """"$key":{"id":"$key","key":"$key","name":"separator","position":{"type":"$position"}}"""

    /**
     * Builds a page whose root "page" lists the given keys in order, with each pair's second part
     * added to the components map; for example, page("b1" to c("b1","normal")) gives structure
     * ["b1"].
     */
    private fun page(vararg parts: Pair<String, String>) =
        """{"hierarchy":{"root":"page","structure":{"page":[${parts.joinToString(",") { "\"${it.first}\"" }}]}},
            "components":{"page":{"id":"page","key":"page","name":"common"},${parts.joinToString(",") { it.second }}}}"""

    @Test
    fun itemsAppendedToAListBodyAreReportedAsInsertedRows() = runBlocking {
        Loki.appContext = context
        val container = FrameLayout(context)
        val loki = Loki(LokiContext(context, container, null, null, null))
        loki.render(container, page("b1" to c("b1", "normal"), "b2" to c("b2", "normal")))
        val adapter = container.findViewById<RecyclerView>(R.id.loki_component_body).adapter!!
        val events = mutableListOf<String>()
        // Records only inserts and changes, so an update that rebinds the existing rows would show
        // up as a "changed" entry.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "inserted $positionStart $itemCount" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { events += "changed $positionStart $itemCount" }
        })
        // A separate page is parsed and only its root's children, here just b3, are passed as new
        // data.
        val more = LoptParser(page("b3" to c("b3", "normal"))).apply { parseSync() }.root!!.children

        loki.updateData(more)

        // With b1 and b2 at positions 0 and 1, appending b3 is expected as a single insert at
        // position 2 with a count of 1 and no change events.
        assertEquals(listOf("inserted 2 1"), events)
        assertEquals(3, adapter.itemCount)
    }

    @Test
    fun itemsAppendedAfterAnUpdateThatReplacedTheBodyGoToTheNewBody() = runBlocking {
        Loki.appContext = context
        val container = FrameLayout(context)
        val loki = Loki(LokiContext(context, container, null, null, null))
        loki.render(container, page("b1" to c("b1", "normal"), "b2" to c("b2", "normal")))
        // An update without a body leaves a placeholder; the next one draws a list there.
        loki.updateRender(container, page("s1" to sep("s1", "sticky")))
        loki.updateRender(container, page("b1" to c("b1", "normal"), "b2" to c("b2", "normal"), "b3" to c("b3", "normal")))
        val more = LoptParser(page("b4" to c("b4", "normal"))).apply { parseSync() }.root!!.children

        loki.updateData(more)

        // The body is looked up again because the updates replaced the view that was first
        // rendered.
        val body = container.findViewById<RecyclerView>(R.id.loki_component_body)
        assertEquals(listOf("b1", "b2", "b3", "b4"), (body.adapter as LokiViewAdapter).snapshot().map { it.key })
    }

    @Test
    fun anUpdateWithAHeaderButNoBodyKeepsTheHeaderAboveTheWeightedPlaceholder() = runBlocking {
        Loki.appContext = context
        val container = FrameLayout(context)
        val loki = Loki(LokiContext(context, container, null, null, null))
        loki.render(container, page("s1" to sep("s1", "sticky"), "b1" to c("b1", "normal"), "b2" to c("b2", "normal")))

        loki.updateRender(container, page("s1" to sep("s1", "sticky")))

        val root = container.findViewById<LinearLayout>(R.id.loki_component_content)
        // The placeholder takes the body's id, so the header stays first and the body slot second.
        assertEquals(listOf(R.id.loki_component_header, R.id.loki_component_body), (0 until root.childCount).map { root.getChildAt(it).id })
        // A weight of 1 lets the placeholder take the space left below the header.
        assertEquals(1f, (root.getChildAt(1).layoutParams as LinearLayout.LayoutParams).weight)
    }

    @Test
    fun appendingOneComponentToAListBodyAddsItToTheList() = runBlocking {
        Loki.appContext = context
        val container = FrameLayout(context)
        val loki = Loki(LokiContext(context, container, null, null, null))
        loki.render(container, page("b1" to c("b1", "normal"), "b2" to c("b2", "normal")))

        // The appended page holds only b3, a normal-placed separator, and with these actions it is
        // added after b1 and b2 instead of replacing the list.
        loki.renderByAction(container, page("b3" to sep("b3", "normal")),
            RenderAction.UPDATE, RenderAction.APPEND, RenderAction.UPDATE, RenderAction.APPEND)

        val body = container.findViewById<RecyclerView>(R.id.loki_component_body)
        assertEquals(listOf("b1", "b2", "b3"), (body.adapter as LokiViewAdapter).snapshot().map { it.key })
    }

    @Test
    fun anUpdatedSingleComponentOfAnUnknownTypeDrawsNothingInItsPlace() = runBlocking {
        Loki.appContext = context
        val container = FrameLayout(context)
        val loki = Loki(LokiContext(context, container, null, null, null))
        loki.render(container, page("s1" to sep("s1", "sticky"), "b1" to c("b1", "normal"), "b2" to c("b2", "normal")))

        // The old header s1 was a separator; the new lone sticky s2 comes from c, and the body
        // keeps its two normal items.
        loki.updateRender(container, page("s2" to c("s2", "sticky"), "b1" to c("b1", "normal"), "b2" to c("b2", "normal")))

        // No view carries the header id after the update, while the body still holds two items.
        assertEquals(null, container.findViewById<android.view.View>(R.id.loki_component_header))
        assertEquals(2, container.findViewById<RecyclerView>(R.id.loki_component_body).adapter!!.itemCount)
    }
}
