package com.renvovia.loki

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
import com.renvovia.loki.lopt.component.bean.ComponentBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A Loki page description drawn into the sections and styles it names. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class LokiRenderTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    private fun c(key: String, position: String) =
        """"$key":{"id":"$key","key":"$key","name":"x_$key","renderType":"native","position":{"type":"$position"}}"""

    @Test
    fun stickyBeforeTheBodyIsTheHeaderBodyScrollsAndUnplacedFloatsAreTheFooter() = runBlocking {
        Loki.appContext = context
        val page = """{"hierarchy":{"root":"page","structure":{"page":["s1","s2","b1","b2","s3","f1","f2"]}},
            "components":{"page":{"id":"page","key":"page","name":"common"},
            ${c("s1", "sticky")},${c("s2", "sticky")},${c("b1", "normal")},${c("b2", "normal")},${c("s3", "sticky")},
            ${c("f1", "float")},${c("f2", "float")}}}"""
        val container = FrameLayout(context)
        val loki = Loki(LokiContext(context, container, null, null, null))
        loki.render(container, page)

        val root = container.findViewById<LinearLayout>(R.id.loki_component_content)
        val header = root.getChildAt(0) as RecyclerView
        assertEquals(R.id.loki_component_header, header.id)
        assertEquals(2, header.adapter!!.itemCount)
        // The body is wrapped in a refresh layout; a sticky item after the first body item stays in it.
        val body = root.findViewById<RecyclerView>(R.id.loki_component_body)
        assertTrue(body.parent is SmartRefreshLayout)
        assertEquals(listOf("b1", "b2", "s3"), (body.adapter as LokiViewAdapter).snapshot().map { it.key })
        assertFalse(LokiRenderStickyCheck(body, 0))
        assertTrue(LokiRenderStickyCheck(body, 2))
        val footer = root.getChildAt(root.childCount - 1) as RecyclerView
        assertEquals(R.id.loki_component_footer, footer.id)
        assertEquals(2, footer.adapter!!.itemCount)
    }

    @Test
    fun aStyleSetsColourSizePaddingAndStrikeOfAText() {
        Loki.appContext = context
        val style = Gson().fromJson(
            """{"color":"rgba(255, 0, 0, 0.5)","fontSize":"14","paddingTop":"4","textDecoration":"line-through","maxLines":"2"}""",
            ComponentBean.StyleBean::class.java
        )
        val text = TextView(context).apply { text = "Rs 100" }
        ViewStyler.applyStyle(text, style)

        assertEquals(Color.argb(127, 255, 0, 0), text.currentTextColor)
        assertEquals(14f * context.resources.displayMetrics.scaledDensity, text.textSize, 0.01f)
        assertEquals((4 * context.resources.displayMetrics.density).toInt(), text.paddingTop)
        assertEquals(2, text.maxLines)
        assertEquals(1, (text.text as Spanned).getSpans(0, 6, StrikethroughSpan::class.java).size)
        // An unreadable colour keeps the default.
        assertEquals(Color.BLACK, ViewStyler.parseColor(Color.BLACK, "red"))
    }
}
