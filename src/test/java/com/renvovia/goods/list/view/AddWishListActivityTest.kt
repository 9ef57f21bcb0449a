/*
 * Puts one goods item on the wish list through the cart domain's addWishList, then builds the
 * wish-list screen and waits until it shows that item's name. The add call must succeed and finish
 * inside runBlocking before the screen starts, or the screen would have nothing to show.
 */
package com.renvovia.goods.list.view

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

/** Job 17: the wish list (goods/add_wish_list_activity) shows the goods put on it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AddWishListActivityTest {

    @get:Rule
    val screen = ScreenStart()

    @Test
    fun theWishListShowsTheGoodsPutOnIt() {
        // the goods page's heart
        assertTrue(runBlocking { CartDomainImpl.addWishList(1001) }.isSuccess)
        // The intent has no extras, so the screen has to load the list on its own rather than be
        // handed the item.
        val intent = Intent(ApplicationProvider.getApplicationContext(), AddWishListActivity::class.java)
        // setup runs the activity through create, start and resume before waitFor looks for the
        // goods name.
        ProgramHost.waitFor(Robolectric.buildActivity(AddWishListActivity::class.java, intent).setup().get(), "Floral Wrap Midi Dress")
    }
}
