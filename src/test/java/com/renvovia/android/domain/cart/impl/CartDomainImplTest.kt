package com.renvovia.android.domain.cart.impl

import android.app.Application
import com.renvovia.start.ScreenStart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Adding to the bag through the cart domain against the stand-in server: a sold-out size is refused and the count stays. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CartDomainImplTest {

    @get:Rule
    val screen = ScreenStart()

    @Test
    fun aSoldOutSizeLeavesTheBagAndItsCount() = runBlocking {
        // 1001 red S (5 in stock)
        assertTrue(CartDomainImpl.addCartItem(100111).isSuccess)
        // 1001 red L is sold out: refused, the count stays
        assertFalse(CartDomainImpl.addCartItem(100113).isSuccess)
        assertEquals(1, CartDomainImpl.cartCount.value)
        assertEquals(1, CartDomainImpl.getCartModel().getBagCount().data?.itemCount)
    }
}
