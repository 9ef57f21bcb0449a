package com.renvovia.basemodule.sizechat

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.renvovia.ProgramHost
import com.renvovia.start.ScreenStart
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import table.TableCell

/** The size chart screen of a goods, its measurements read from the stand-in server's SKU information. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SizeChartActivityTest {

    @get:Rule
    val screen = ScreenStart()

    @Test
    fun aGoodsSizeChartShowsItsSizesAndMeasurementsInEitherUnit() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SizeChartActivity::class.java)
            .putExtra("goods_id", 1001)
        val activity = Robolectric.buildActivity(SizeChartActivity::class.java, intent).setup().get()
        ProgramHost.waitUntil { activity.rightAdapter.data.isNotEmpty() }
        // the dress's sizes beside its three measurements, a header row and a row per size
        assertEquals(listOf(null, "S", "M", "L"), activity.leftAdapter.data.map { (it as TableCell).text })
        val cells = activity.rightAdapter.data.map { it as TableCell }
        assertEquals(listOf("Bust", "Waist", "Length"), cells.take(3).map { it.text })
        // size M's bust: 88 cm, 34.6 in
        assertEquals(TableCell.Value("88", "34.6"), cells[6].value)
        assertEquals(true, activity.rightAdapter.inValue)
        activity.binding.tvCm.performClick()
        assertEquals(false, activity.rightAdapter.inValue)
    }
}
