/*
 * Parses two packages from JSON and binds each one through OrderDetailsPackagesListAdapter. The
 * first package has a tracking number, a link and two goods; the second has no number, no link and
 * one good. The tests check the carrier name, whether the tracking row shows, and the goods handed
 * to the holder.
 */
package com.renvovia.order.details

import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvovia.business.bean.order.details.TrackingInfoVO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The packages page lists each package of an order with its carrier, its tracking number (only
 * when it has one) and its goods.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OrderDetailsPackagesListAdapterTest {

    /**
     * The second package has no shippingNo or shippingLinkUrl key, which is the case that hides
     * its tracking row.
     */
    private val packages: ArrayList<TrackingInfoVO> = Gson().fromJson(
        """[{"shippingName":"Blue Dart","shippingNo":"BD123","shippingLinkUrl":"https://track.example/BD123",
             "skus":[{"skuCnt":2,"title":"Shirt"},{"skuCnt":1,"title":"Cap"}]},
            {"shippingName":"Delhivery","skus":[{"skuCnt":1,"title":"Socks"}]}]""",
        object : TypeToken<ArrayList<TrackingInfoVO>>() {}.type
    )

    /**
     * Each call builds a fresh adapter over the same list and binds one position into a new
     * holder, so no state carries over from one position to another.
     */
    private fun bind(position: Int): OrderDetailsPackagesListAdapter.OrderDetailsPackagesListViewHolder {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val adapter = OrderDetailsPackagesListAdapter(context, packages)
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, position)
        return holder as OrderDetailsPackagesListAdapter.OrderDetailsPackagesListViewHolder
    }

    @Test
    fun packageWithTrackingNumberShowsItAndItsGoods() {
        val holder = bind(0)
        assertEquals("Blue Dart", holder.binding.tvName.text.toString())
        // The row shows because this package's data has a shipping number.
        assertEquals(View.VISIBLE, holder.binding.llTrackingNo.visibility)
        assertEquals("BD123", holder.binding.tvTrackingNo.text.toString())
        // No carrier logo: the logo is hidden.
        assertEquals(View.GONE, holder.binding.ivLogo.visibility)
        // goodsItems is the holder's list of the package's goods, kept in the order the JSON gives
        // them.
        assertEquals(listOf("Shirt", "Cap"), holder.goodsItems.map { it.title })
    }

    @Test
    fun packageWithoutTrackingNumberHidesTheNumberRow() {
        val holder = bind(1)
        assertEquals("Delhivery", holder.binding.tvName.text.toString())
        // No shippingNo in the data, so the tracking row is gone rather than empty.
        assertEquals(View.GONE, holder.binding.llTrackingNo.visibility)
        // The second package lists a single good.
        assertEquals(1, holder.goodsItems.size)
    }
}
