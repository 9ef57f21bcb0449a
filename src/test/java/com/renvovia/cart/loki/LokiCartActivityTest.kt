package com.renvovia.cart.loki

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.renvovia.android.domain.cart.impl.CartDomainImpl
import kotlinx.coroutines.runBlocking
import com.renvovia.start.ScreenStart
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
import com.renvovia.ProgramHost
import java.util.concurrent.TimeUnit

/** Job 16: the bag (cart/loki_cart_activity) shows what was added to it, as the server's cart page describes it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class LokiCartActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ScreenStart.start()
    }

    @After
    fun tearDown() {
        ScreenStart.stop(server)
    }

    @Test
    fun theBagShowsTheGoodsAddedWithItsColourAndSize() {
        // 1001 red S
        assertTrue(runBlocking { CartDomainImpl.addCartItem(100111) }.isSuccess)
        val intent = Intent(ApplicationProvider.getApplicationContext(), LokiCartActivity::class.java).putExtra("from", "test")
        val activity = Robolectric.buildActivity(LokiCartActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        for (i in 0 until 50) {
            if (ProgramHost.texts(root).contains("Floral Wrap Midi Dress")) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        val shown = ProgramHost.texts(root)
        assertTrue(shown.toString(), shown.contains("Floral Wrap Midi Dress"))
        assertTrue(shown.toString(), shown.contains("Red / S"))
    }
}
