package com.renvovia.details.upgrade.activity

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.net.DomainRegistry
import appcontext.AppContextProvider
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.NewBeeConfig
import com.renvovia.android.domain.cart.impl.CartDomainImpl
import com.renvovia.details.upgrade.fragment.GoodsDetailFragment
import kotlinx.coroutines.runBlocking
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
import java.io.File
import java.util.concurrent.TimeUnit

/** Job 12: a goods' details page (details/goods_detail_activity, extra goods_id) from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GoodsDetailActivityTest {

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

    /** Opens the page as the goods cards route it (putInt("goods_id", id)) and waits for its header. */
    private fun open(goodsId: Int): GoodsDetailFragment {
        val intent = Intent(ApplicationProvider.getApplicationContext(), GoodsDetailActivity::class.java)
            .putExtra("goods_id", goodsId)
        val activity = Robolectric.buildActivity(GoodsDetailActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<GoodsDetailFragment>().single()
        waitFor { fragment.headerBinding.goodsDetailTitle.text.isNotEmpty() }
        return fragment
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 50) {
            if (done()) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    @Test
    fun aGoodsPageShowsItsNameAndDescription() {
        val fragment = open(1001)
        assertEquals("Floral Wrap Midi Dress", fragment.headerBinding.goodsDetailTitle.text.toString())
        assertEquals("A wrap dress in a light viscose with a floral print and a tie at the waist.",
            fragment.headerBinding.goodsDetailDesc.text.toString())
    }

    /** Job 15: a size picked on the page, "Add to bag" puts that SKU in the bag. */
    @Test
    fun aPickedSizeGoesToTheBag() {
        val fragment = open(1001)
        // the sizes S, M, L of the colour on show (red)
        fragment.sizeLinear!!.binding.skuSizeFlex.getChildAt(0).performClick()
        assertEquals("S", fragment.bindingOf().detailsBottomLayout.sizeBtn.text.toString())
        fragment.bindingOf().detailsBottomLayout.addBagBtn.performClick()
        val bagCount = { runBlocking { CartDomainImpl.getCartModel().getBagCount().data?.itemCount } }
        waitFor { bagCount() == 1 }
        assertEquals(1, bagCount())
        assertEquals(1, CartDomainImpl.cartCount.value)
    }
}
