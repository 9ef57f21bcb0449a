/*
 * Tests BottomFilterFlexAdapter inside a real RecyclerView under Robolectric. Each tap on a row
 * flips the option's isChecked flag and the row view's selected state, and passes the option and
 * its adapter position to itemClickListener. With no listener set, a tap leaves the data as it
 * was. option builds a FilterItemBody from JSON holding only a name. laidOut measures and lays out
 * the list so that its rows exist as child views.
 */
package com.renvovia.basemodule.filter.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.renvovia.business.body.category.FilterItemBody
import filterlisteners.FilterItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Tapping a filter option toggles it, marks its view and reports it; without a listener nothing changes. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class BottomFilterFlexAdapterTest {

    /**
     * Gson sets only name from this JSON, and both tests depend on isChecked reading false before
     * the first tap.
     */
    private fun option(name: String) = Gson().fromJson("{\"name\":\"$name\"}", FilterItemBody::class.java)

    private fun laidOut(adapter: BottomFilterFlexAdapter): RecyclerView {
        val list = RecyclerView(ApplicationProvider.getApplicationContext())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        // An exact 1000 by 1000 spec, followed by the layout call, makes the LinearLayoutManager
        // create child views. Without it, getChildAt would return null. Both short rows fit inside
        // that height.
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        list.measure(spec, spec)
        list.layout(0, 0, 1000, 1000)
        return list
    }

    @Test
    fun tapTogglesTheOptionAndReportsIt() {
        val adapter = BottomFilterFlexAdapter(mutableListOf(option("Red"), option("Blue")))
        val reported = mutableListOf<Pair<String, Int>>()
        adapter.itemClickListener = FilterItemClickListener { item, position -> reported.add(item.name to position) }
        val list = laidOut(adapter)

        // The list is not scrolled, so child index 1 is adapter position 1, the "Blue" option.
        // That is why the report is ("Blue", 1).
        val blue = list.getChildAt(1)
        blue.performClick()
        assertTrue(adapter.data[1].isChecked)
        assertTrue(blue.isSelected)
        assertEquals(listOf("Blue" to 1), reported)

        // A second tap on the same view undoes both the data flag and the view state. Toggling is
        // symmetric.
        blue.performClick()
        assertFalse(adapter.data[1].isChecked)
        assertFalse(blue.isSelected)
    }

    @Test
    fun withoutListenerTapChangesNothing() {
        val adapter = BottomFilterFlexAdapter(mutableListOf(option("Red")))
        val list = laidOut(adapter)
        list.getChildAt(0).performClick()
        assertFalse(adapter.data[0].isChecked)
    }
}
