/*
 * Builds goods lists of a chosen size with Gson and binds single rows of
 * OrderDetailsPackagesGoodsListAdapter straight into holders, without a RecyclerView. The tests
 * check the four-row cap and which row shows the more indicator.
 */
package com.renvovia.order.details

import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvovia.business.bean.order.details.OrderSkuBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A package row shows at most four of its goods; with more, the fourth carries the "more" mark. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OrderDetailsPackagesGoodsListAdapterTest {

    /**
     * Each item's skuCnt equals its 1-based index, so goods(3) parses three items with skuCnt 1, 2
     * and 3. A bound row's count text therefore tells which item landed in it.
     */
    private fun goods(count: Int): ArrayList<OrderSkuBean> = Gson().fromJson(
        (1..count).joinToString(",", "[", "]") { """{"skuCnt":$it}""" },
        object : TypeToken<ArrayList<OrderSkuBean>>() {}.type
    )

    /**
     * Creates a holder under a throwaway FrameLayout parent with view type 0, binds the given
     * position into it and returns the holder's view binding.
     */
    private fun bind(adapter: OrderDetailsPackagesGoodsListAdapter, position: Int) =
        (adapter.onCreateViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), 0)
            .also { adapter.onBindViewHolder(it, position) }
            as OrderDetailsPackagesGoodsListAdapter.OrderDetailsPackagesGoodsListViewHolder).binding

    @Test
    fun moreThanFourGoodsShowFourWithTheMoreMark() {
        val adapter = OrderDetailsPackagesGoodsListAdapter(ApplicationProvider.getApplicationContext(), goods(6))
        assertEquals(4, adapter.itemCount)
        // The third row, at position 2, keeps the indicator hidden even though the list is cut.
        assertEquals(View.GONE, bind(adapter, 2).ivIndicatorMore.visibility)
        val fourth = bind(adapter, 3)
        assertEquals(View.VISIBLE, fourth.ivIndicatorMore.visibility)
        // Position 3 holds the fourth item, whose skuCnt of 4 shows as x4.
        assertEquals("x4", fourth.tvCount.text.toString())
    }

    @Test
    fun fourGoodsShowAllWithoutTheMark() {
        val adapter = OrderDetailsPackagesGoodsListAdapter(ApplicationProvider.getApplicationContext(), goods(4))
        assertEquals(4, adapter.itemCount)
        // With exactly four goods nothing is cut, so even the last row has no indicator.
        assertEquals(View.GONE, bind(adapter, 3).ivIndicatorMore.visibility)
    }
}
