/*
 * Adds one SKU to the cart through CartDomainImpl, then opens LokiCartActivity.
 * ProgramHost.waitFor then waits until the goods' name, its colour and size line, and the
 * recommendations heading all appear on the screen.
 */
package com.renvovia.cart.loki

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.renvovia.ProgramHost
import com.renvovia.android.domain.cart.impl.CartDomainImpl
import com.renvovia.start.ScreenStart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 16: the bag (cart/loki_cart_activity) shows what was added to it, as the server's cart page describes it, and its recommendations below. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class LokiCartActivityTest {

    /**
     * ScreenStart wraps each test as a JUnit rule, so its set-up runs before the cart is filled.
     */
    @get:Rule
    val screen = ScreenStart()

    @Test
    fun theBagShowsTheGoodsAddedWithItsColourAndSize() {
        // 1001 red S
        assertTrue(runBlocking { CartDomainImpl.addCartItem(100111) }.isSuccess)
        // The add was awaited with runBlocking and checked for success, so the item is in the cart
        // before the activity first loads its page.
        val intent = Intent(ApplicationProvider.getApplicationContext(), LokiCartActivity::class.java).putExtra("from", "test")
        ProgramHost.waitFor(Robolectric.buildActivity(LokiCartActivity::class.java, intent).setup().get(), "Floral Wrap Midi Dress", "Red / S", "You may also like")
    }
}
