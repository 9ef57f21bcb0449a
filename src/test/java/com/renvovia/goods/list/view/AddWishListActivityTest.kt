package com.renvovia.goods.list.view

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

/** Job 17: the wish list (goods/add_wish_list_activity) shows the goods put on it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AddWishListActivityTest {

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
    fun theWishListShowsTheGoodsPutOnIt() {
        // the goods page's heart
        assertTrue(runBlocking { CartDomainImpl.addWishList(1001) }.isSuccess)
        val intent = Intent(ApplicationProvider.getApplicationContext(), AddWishListActivity::class.java)
        val activity = Robolectric.buildActivity(AddWishListActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        for (i in 0 until 50) {
            if (ProgramHost.texts(root).contains("Floral Wrap Midi Dress")) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        val shown = ProgramHost.texts(root)
        assertTrue(shown.toString(), shown.contains("Floral Wrap Midi Dress"))
    }
}
