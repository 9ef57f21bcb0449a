/*
 * Checks under Robolectric how SizeRightAdapter writes size chart cells into the product_size_text
 * view. A header cell whose third flag is false gets the unit, uppercased in brackets, after its
 * name. A header whose third flag is true shows its name alone. A value cell shows the first range
 * string in centimetres and the second once useInches is set. Each check goes through text, which
 * builds and binds a new holder, so flipping useInches needs no notify call.
 */
package com.renvovia.details.upgrade.adapter

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.renvovia.android.infrastructure.i18n.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sizechart.SizeCell
import java.util.Locale

/** The details page's size chart grid: headers carry the unit unless plain, values follow it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SizeRightAdapterTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun text(adapter: SizeRightAdapter, position: Int): String {
        // The view type comes from getItemViewType, so header and value positions are built with
        // their own holder, under a bare FrameLayout parent.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        return holder.getView<TextView>(com.renvovia.details.R.id.product_size_text).text.toString()
    }

    /**
     * Locale.ROOT keeps the expected label the same whatever the default locale is.
     */
    private fun unit(id: Int) = context.getString(id).uppercase(Locale.ROOT)

    @Test
    fun headersTakeTheUnitAndValuesTheirRangeInIt() {
        val cells = arrayListOf<Any>(
            SizeCell("Bust", true, false, SizeCell.Range(null, null)),
            SizeCell("US", true, true, SizeCell.Range(null, null)),
            SizeCell(null, false, false, SizeCell.Range("86-90", "33.9-35.4")),
        )
        val adapter = SizeRightAdapter(cells, 3)

        assertEquals("Bust(" + unit(R.string.detail_page_productMeasurements_size_cm) + ")", text(adapter, 0))
        assertEquals("US", text(adapter, 1))
        assertEquals("86-90", text(adapter, 2))

        // The next text call binds again, so the header moves to the inch unit and the value to
        // the second range string.
        adapter.useInches = true
        assertEquals("Bust(" + unit(R.string.detail_page_productMeasurements_size_in) + ")", text(adapter, 0))
        assertEquals("33.9-35.4", text(adapter, 2))
    }
}
