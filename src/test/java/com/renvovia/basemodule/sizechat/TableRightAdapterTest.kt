/*
 * Tests TableRightAdapter by creating and binding one view holder per position directly, with no
 * RecyclerView. A header cell, whose first argument is true, shows its own text. A value cell
 * shows the second Value field until setInValue(false) switches it to the first.
 */
package com.renvovia.basemodule.sizechat

import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import table.TableCell

/** The size chart's value cells follow the chosen unit; header cells keep their own text. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class TableRightAdapterTest {

    /**
     * The view type is read for the position first, so header and value positions each get the
     * holder the adapter makes for that type. The bound itemView is expected to be a TextView.
     */
    private fun bound(adapter: TableRightAdapter, position: Int): TextView {
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        return holder.itemView as TextView
    }

    @Test
    fun valuesSwitchBetweenInchesAndCentimetres() {
        val cells = arrayListOf<Any>(
            TableCell(true, "Bust", TableCell.Value(null, null)),
            TableCell(false, null, TableCell.Value("86", "33.9"))
        )
        val adapter = TableRightAdapter(cells)

        assertEquals("Bust", bound(adapter, 0).text.toString())
        // In the default unit, position 1 shows "33.9", the second Value field, not "86".
        assertEquals("33.9", bound(adapter, 1).text.toString())

        // The unit switch applies on the next bind, which is why each cell is bound again after
        // the call.
        adapter.setInValue(false)
        assertEquals("86", bound(adapter, 1).text.toString())
        assertEquals("Bust", bound(adapter, 0).text.toString())
    }
}
