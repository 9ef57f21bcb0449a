package com.renvovia.android.domain.cart.impl

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import appcontext.AppContextProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File

/** Adding to the bag through the cart domain against the stand-in server, and the count it keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = 35, application = Application::class)
class CartDomainImplTest {

    @Test
    fun addingToTheBagKeepsTheServersCountAndASoldOutSizeLeavesIt() = runBlocking {
        val server = StubServer.start(0, File("stubs/server/data/catalogue.json"))
        try {
            AppContextProvider.application = ApplicationProvider.getApplicationContext()
            AppContextProvider.baseUrl = server.baseUrl() + "/"

            // 1001 red S (5 in stock), twice
            assertTrue(CartDomainImpl.addCartItem(100111).isSuccess)
            assertTrue(CartDomainImpl.addCartItem(100111).isSuccess)
            assertEquals(2, CartDomainImpl.cartCount.value)

            // 1001 red L is sold out: refused, the count stays
            val refused = CartDomainImpl.addCartItem(100113)
            assertFalse(refused.isSuccess)
            assertEquals(2, CartDomainImpl.cartCount.value)
            assertEquals(2, CartDomainImpl.getCartModel().getBagCount().data?.itemCount)
        } finally {
            server.stop()
        }
    }
}
