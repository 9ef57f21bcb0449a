package com.renvovia.details.upgrade.activity

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.renvovia.ProgramHost
import app.item.ContentItemBean
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.renvovia.business.body.details.DetailsGoodsImage
import com.renvovia.android.domain.cart.impl.CartDomainImpl
import com.renvovia.details.upgrade.fragment.GoodsDetailFragment
import kotlinx.coroutines.runBlocking
import com.renvovia.start.ScreenStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 12: a goods' details page (details/goods_detail_activity, extra goods_id) from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GoodsDetailActivityTest {

    @get:Rule
    val screen = ScreenStart()

    /** Opens the page as the goods cards route it (putInt("goods_id", id)) and waits for its header. */
    private fun open(goodsId: Int): GoodsDetailFragment {
        val intent = Intent(ApplicationProvider.getApplicationContext(), GoodsDetailActivity::class.java)
            .putExtra("goods_id", goodsId)
        val activity = Robolectric.buildActivity(GoodsDetailActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<GoodsDetailFragment>().single()
        ProgramHost.waitUntil { fragment.headerBinding.goodsDetailTitle.text.isNotEmpty() }
        return fragment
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
        ProgramHost.waitUntil { runBlocking { CartDomainImpl.getCartModel().getBagCount().data?.itemCount } == 1 }
        // the app's own count follows the add's answer
        ProgramHost.waitUntil { CartDomainImpl.cartCount.value == 1 }
        // the page then scrolls down to the goods recommended with it, each listed once
        val recommended = { fragment.scenesAdapter.data.mapNotNull { item: Any? -> (item as ContentItemBean).action?.goodsId } }
        ProgramHost.waitUntil { recommended().isNotEmpty() }
        ProgramHost.settle(10)
        assertEquals(recommended().distinct(), recommended())
    }

    /** A banner video's player is released when the page's view goes (the screen closes). */
    @Test
    fun aBannerVideoPlayerIsReleasedWithThePage() {
        val fragment = open(1001)
        val adapter = fragment.topBannerAdapter
        adapter.images.add(DetailsGoodsImage().apply { goodsId = 1001; picType = DetailsGoodsImage.VIEW_TYPE_VIDEO })
        adapter.notifyItemInserted(adapter.images.size - 1)
        val holder = adapter.onCreateViewHolder(fragment.headerBinding.goodsDetailViewpager, DetailsGoodsImage.VIEW_TYPE_VIDEO)
        adapter.onBindViewHolder(holder, adapter.images.size - 1)
        var released = false
        adapter.videoViews.single().player!!.addAnalyticsListener(object : AnalyticsListener {
            override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) {
                released = true
            }
        })
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
        ProgramHost.settle(2)
        assertTrue(released)
    }
}
