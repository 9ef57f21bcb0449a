/*
 * Binds three tracking steps of one stage through ShippingProcessNodeAdapter and checks how the
 * adapter's isFirst and isLast flags change the rows. With both flags set, position 0 gets black
 * status text and a hidden node, position 1 gets grey text and a visible node, and position 2
 * hides both its timeline and node. With both flags clear, position 0 keeps a colour other than
 * black and position 2 keeps its timeline and node visible.
 */
package com.renvovia.order.details

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvovia.business.bean.order.details.Detail
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A shipment's tracking steps as the tracking page lists them: the newest step of the newest stage
 * stands out, passed steps are greyed, and the timeline stops at the last step of the last stage.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ShippingProcessNodeAdapterTest {

    /**
     * Steps are listed newest first: the newest has status 0 and the two older ones have status 1.
     */
    private val steps: ArrayList<Detail> = Gson().fromJson(
        """[{"content":"Out for delivery","date":"2024-05-03","status":0},
            {"content":"Arrived at hub","date":"2024-05-02","status":1},
            {"content":"Shipped","date":"2024-05-01","status":1}]""",
        object : TypeToken<ArrayList<Detail>>() {}.type
    )

    /**
     * Binds one position into a new holder under a throwaway parent. The flags are set on the
     * adapter before any bind, so each bind sees their current values.
     */
    private fun bind(adapter: ShippingProcessNodeAdapter, position: Int): ShippingProcessNodeAdapter.ShippingProcessNodeViewHolder {
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, position)
        return holder as ShippingProcessNodeAdapter.ShippingProcessNodeViewHolder
    }

    @Test
    fun newestStepStandsOutAndTimelineEndsAtTheLastStep() {
        val adapter = ShippingProcessNodeAdapter(ApplicationProvider.getApplicationContext(), steps)
        // isFirst and isLast are plain properties set after construction. Setting both makes this
        // stage the newest and also the last.
        adapter.isFirst = true
        adapter.isLast = true
        assertEquals(3, adapter.itemCount)

        val newest = bind(adapter, 0).binding
        assertEquals("Out for delivery", newest.tvStatus.text.toString())
        assertEquals("2024-05-03", newest.tvDate.text.toString())
        // Colours are compared as ARGB ints, so parseColor gives the exact black value expected
        // for the newest step.
        assertEquals(Color.parseColor("#FF000000"), newest.tvStatus.currentTextColor)
        assertEquals(View.VISIBLE, newest.timeline.visibility)
        // The newest row hides its node while its timeline stays visible.
        assertEquals(View.INVISIBLE, newest.timelineNode.visibility)

        val passed = bind(adapter, 1).binding
        assertEquals(Color.parseColor("#FF999999"), passed.tvStatus.currentTextColor)
        assertEquals(View.VISIBLE, passed.timelineNode.visibility)

        val last = bind(adapter, 2).binding
        // Position 2 is the last item, and with isLast set both its timeline and its node hide.
        assertEquals(View.INVISIBLE, last.timeline.visibility)
        assertEquals(View.INVISIBLE, last.timelineNode.visibility)
    }

    @Test
    fun aStageThatIsNotTheLastKeepsItsTimelineGoing() {
        val adapter = ShippingProcessNodeAdapter(ApplicationProvider.getApplicationContext(), steps)
        adapter.isFirst = false
        adapter.isLast = false

        val top = bind(adapter, 0).binding
        // Only the first stage's newest step is black; here the step keeps the layout's colour.
        assert(top.tvStatus.currentTextColor != Color.parseColor("#FF000000"))
        val bottom = bind(adapter, 2).binding
        // With isLast clear, the last row keeps its timeline and node, so the line carries on
        // toward the next stage.
        assertEquals(View.VISIBLE, bottom.timeline.visibility)
        assertEquals(View.VISIBLE, bottom.timelineNode.visibility)
    }
}
