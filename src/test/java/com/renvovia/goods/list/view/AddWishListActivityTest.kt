package com.renvovia.goods.list.view

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.net.DomainRegistry
import appcontext.AppContextProvider
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.NewBeeConfig
import com.renvovia.android.domain.cart.impl.CartDomainImpl
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.io.File
import java.util.concurrent.TimeUnit

/** Job 17: the wish list (goods/add_wish_list_activity) shows the goods put on it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AddWishListActivityTest {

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

    private fun texts(view: View, into: MutableList<String> = ArrayList()): List<String> {
        if (view is TextView) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
        return into
    }

    @Test
    fun theWishListShowsTheGoodsPutOnIt() {
        // the goods page's heart
        assertTrue(runBlocking { CartDomainImpl.addWishList(1001) }.isSuccess)
        val intent = Intent(ApplicationProvider.getApplicationContext(), AddWishListActivity::class.java)
        val activity = Robolectric.buildActivity(AddWishListActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        for (i in 0 until 50) {
            if (texts(root).contains("Floral Wrap Midi Dress")) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        val shown = texts(root)
        assertTrue(shown.toString(), shown.contains("Floral Wrap Midi Dress"))
    }
}
