package com.renvovia.android.domain.cart.impl

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import appcontext.AppContextProvider
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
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
@Config(sdk = [35], application = Application::class)
class CartDomainImplTest {

    @Test
    fun addingToTheBagKeepsTheServersCountAndASoldOutSizeLeavesIt() = runBlocking {
        // The app's API client is built once a test run, with the base URL known then: later servers take its port.
        val port = if (AppContextProvider.baseUrl.isEmpty()) 0 else AppContextProvider.baseUrl.toHttpUrl().port
        val server = StubServer.start(port, File("stubs/server/data/catalogue.json"))
        try {
            AppContextProvider.application = ApplicationProvider.getApplicationContext()
            if (AppContextProvider.baseUrl.isEmpty()) AppContextProvider.baseUrl = server.baseUrl() + "/"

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
