package com.renvovia.basemodule.sizechat

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.net.DomainRegistry
import appcontext.AppContextProvider
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.NewBeeConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import table.TableCell
import java.io.File
import java.util.concurrent.TimeUnit

/** The size chart screen of a goods, its measurements read from the stand-in server's SKU information. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SizeChartActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // The app's API client is built once a test run, with the base URL known then: later servers take its port.
        val port = if (AppContextProvider.baseUrl.isEmpty()) 0 else AppContextProvider.baseUrl.toHttpUrl().port
        server = StubServer.start(port, File("stubs/server/data/catalogue.json"))
        AppContextProvider.application = ApplicationProvider.getApplicationContext()
        // the page tracking, set up as the program's start does it (MainStartup.initLog)
        NBConfigHolder.init(ApplicationProvider.getApplicationContext(), NewBeeConfig(false, false, true, false))
        if (AppContextProvider.baseUrl.isEmpty()) AppContextProvider.baseUrl = server.baseUrl() + "/"
        synchronized(DomainRegistry.domainUrls) {
            DomainRegistry.domainUrls["domain_name_new_api"] = server.baseUrl().toHttpUrl()
        }
    }

    @After
    fun tearDown() {
        synchronized(DomainRegistry.domainUrls) { DomainRegistry.domainUrls.remove("domain_name_new_api") }
        server.stop()
    }

    @Test
    fun aGoodsSizeChartShowsItsSizesAndMeasurementsInEitherUnit() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SizeChartActivity::class.java)
            .putExtra("goods_id", 1001)
        val activity = Robolectric.buildActivity(SizeChartActivity::class.java, intent).setup().get()
        for (i in 0 until 50) {
            if (activity.rightAdapter.data.isNotEmpty()) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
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
