/*
 * Binds one size-chart row of a RecyclerView list. From the item's adapter data it shows or hides
 * the chart image, the size-standard button, the CM/IN unit toggle, a product size table and a
 * body measurement table, each table split into a vertical left column and a horizontally
 * scrolling right grid. convert fills the views on each full bind and attaches click tracking,
 * while convertPayloads only handles a collapse request carried in a Bundle. Opening this row's
 * content sends that same collapse Bundle to the row positions stored in detailsDataCache. The
 * provider keeps the right-grid adapters and a one-time expansion flag as state shared across
 * binds.
 */
package com.renvovia.details.upgrade.type

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.MultiCallback
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.renvovia.ClickDispatcher
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.basemodule.R.drawable
import com.renvovia.details.R
import com.renvovia.details.upgrade.adapter.SizeLeftAdapter
import com.renvovia.details.upgrade.adapter.SizeRightAdapter
import com.renvovia.library.bean.NbEventBean
import detailscache.DetailsDataCache
import image.ImageLoader
import io.grpc.CpfMediaAndStoreHelpers
import app.details2.ServiceAndPolicyHolder
import sizechart.SizeChartConverter
import io.grpc.CollectionUtils

/**
 * Size chart
 */
class SizeChartItemProvider(@JvmField val recyclerView: RecyclerView?, @JvmField val detailsDataCache: DetailsDataCache) : BaseItemProvider<Any?, BaseViewHolder>() {

    /**
     * Provider-wide, not per view holder: once the first bind whose data has isExpand true sets
     * it, later binds no longer force the content open.
     */
    @JvmField
    var mExByTitlePos = false
    /**
     * Right-grid adapter of the product size table, replaced on every bind that has size chart
     * data and left unchanged when the chart is empty.
     */
    @JvmField
    var mSizeChartRightAdapter: SizeRightAdapter? = null
    /**
     * Right-grid adapter of the body measurement table, replaced and kept under the same rule as
     * the product one.
     */
    @JvmField
    var mBodyRightAdapter: SizeRightAdapter? = null

    override fun viewType() = 703

    override fun layout() = R.layout.details_item_size_chat_new

    /**
     * Runs on every full bind and sets the views anew, except the content layout's visibility,
     * which only the one-time expansion, the title click and the collapse payload change.
     */
    override fun convert(holder: BaseViewHolder, item : Any?, pos: Int) {
        // A null item passes the nullable cast and then hides every optional section; an item of
        // any other type throws ClassCastException.
        val itemData = item as ServiceAndPolicyHolder?
        val chatIv = holder.getView<ImageView>(R.id.size_chat_image)
        val chatImgIv = holder.getView<ImageView>(R.id.size_chat_icon)
        val titleLayout = holder.getView<LinearLayout>(R.id.size_chat_title_layout)
        val contentLayout = holder.getView<LinearLayout>(R.id.size_chat_content_layout)

        val sizeBtn = holder.getView<TextView>(R.id.size_chat_size_btn)
        val cmSizeBtn = holder.getView<TextView>(R.id.size_chat_cm_btn)
        val inSizeBtn = holder.getView<TextView>(R.id.size_chat_in_btn)

        val productSizeRecyclerLeft = holder.getView<RecyclerView>(R.id.size_chat_product_recycler_left)
        val productSizeRecyclerRight = holder.getView<RecyclerView>(R.id.size_chat_product_recycler_right)
        val productSizeLayout = holder.getView<LinearLayout>(R.id.size_chat_product_layout)
        val productSizeDesc = holder.getView<TextView>(R.id.sze_chat_product_desc)
        val productSizeScrollView = holder.getView<HorizontalScrollView>(R.id.size_chat_product_scroll)
        // The left column always gets a vertical linear list, while the right side gets its grid
        // layout manager only when chart data exists.
        productSizeRecyclerLeft.setHasFixedSize(true)
        productSizeRecyclerLeft.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        productSizeRecyclerRight.setHasFixedSize(true)

        val bodyMeasureRecyclerLeft = holder.getView<RecyclerView>(R.id.size_chat_body_recycler_left)
        val bodyMeasureRecyclerRight = holder.getView<RecyclerView>(R.id.size_chat_body_recycler_right)
        val bodyMeasureScrollView = holder.getView<HorizontalScrollView>(R.id.size_chat_body_scroll)
        val bodyMeasureLayout = holder.getView<LinearLayout>(R.id.size_chat_body_layout)
        val bodyMeasureDesc = holder.getView<TextView>(R.id.size_chat_body_desc)
        val measureTipTv = holder.getView<TextView>(R.id.size_chat_view_more)
        bodyMeasureRecyclerLeft.setHasFixedSize(true)
        bodyMeasureRecyclerLeft.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        bodyMeasureRecyclerRight.setHasFixedSize(true)

        val adapter = itemData?.adapter

        // isNullOrEmpty also covers a missing adapter, since the safe call yields null.
        if (adapter?.sizeImageUrl.isNullOrEmpty()) {
            chatIv.visibility = View.GONE
        } else {
            chatIv.visibility = View.VISIBLE
            ImageLoader.getInstance().load(chatIv, adapter?.sizeImageUrl)
        }

        // The !! cannot throw: with a null adapter the safe call gives null,
        // TextUtils.isEmpty(null) is true, and && stops before reaching it.
        if (!TextUtils.isEmpty(adapter?.defaultSizeStandard) && !adapter!!.sizeStandardList.isNullOrEmpty()) {
            sizeBtn.visibility = View.VISIBLE
            sizeBtn.text = adapter?.defaultSizeStandard.toString()
        } else {
            sizeBtn.visibility = View.GONE
        }

        // Tracking and the dispatcher are bound whether or not the button is visible.
        ClickTracker.bindClick(sizeBtn, PagerHolder.defaultPager, NbEventBean("show", scene = "productMeasurements", targetType = "changeSizeStandard", goodsId = adapter?.productId?.toString(), extend = mapOf("standard" to adapter?.defaultSizeStandard)), ClickDispatcher(adapter, 12, this, sizeBtn))

        // A null adapter or isInch false selects CM, so exactly one unit button is selected after
        // every bind.
        if (adapter?.isInch == true) {
            inSizeBtn.isSelected = true
            cmSizeBtn.isSelected = false
        } else {
            inSizeBtn.isSelected = false
            cmSizeBtn.isSelected = true
        }

        val sizeChart = adapter?.sizeChart
        if (sizeChart.isNullOrEmpty()) {
            productSizeLayout.visibility = View.GONE
        } else {
            productSizeLayout.visibility = View.VISIBLE
            val hasStandard = !TextUtils.isEmpty(adapter?.defaultSizeStandard)
            // Column count for the right grid. A standard label adds one column, and the count is
            // 0 when CollectionUtils.isEmpty reports true. For example, 5 entries with a standard give 6 spans, and
            // sizeCount2 is 7.
            val sizeCount = if (CollectionUtils.isEmpty(sizeChart)) 0 else if (hasStandard) sizeChart.size + 1 else sizeChart.size
            // sizeCount2 is one more than the grid span count and is handed to both left and right
            // adapters; 3 entries with a standard give 4 spans and sizeCount2 of 5, which turns
            // the scroll bar on.
            val sizeCount2 = sizeCount + 1
            // With four or fewer columns counted in sizeCount2, the horizontal scroll bar is
            // turned off. Otherwise it is turned on.
            if (sizeCount2 <= 4) {
                productSizeScrollView.isHorizontalScrollBarEnabled = false
            } else {
                productSizeScrollView.isHorizontalScrollBarEnabled = true
            }
            // GridLayoutManager rejects a span count below 1, so this step relies on sizeCount
            // being positive, which holds whenever CollectionUtils.isEmpty agrees with the
            // non-empty check above.
            productSizeRecyclerRight.layoutManager = GridLayoutManager(mContext, sizeCount)
            val left = SizeChartConverter.convertLeftData(sizeChart)
            productSizeRecyclerLeft.adapter = SizeLeftAdapter(left, sizeCount2)
            // The !! is reached only with a non-empty sizeChart, which implies adapter was
            // non-null.
            val right = SizeChartConverter.convertRightDataNew(adapter!!.defaultSizeStandard, sizeChart)
            mSizeChartRightAdapter = SizeRightAdapter(right, sizeCount2).apply { setSpanSizeLookup(MultiCallback(26)) }
            productSizeRecyclerRight.adapter = mSizeChartRightAdapter
            // useInches comes from the same isInch flag as the unit buttons' selection, so the
            // grid and the toggle start in agreement.
            mSizeChartRightAdapter?.useInches = adapter?.isInch == true
        }

        val sizeChardDesc = adapter?.sizeChartDesc
        if (TextUtils.isEmpty(sizeChardDesc)) {
            productSizeDesc.visibility = View.GONE
        } else {
            productSizeDesc.visibility = View.VISIBLE
            productSizeDesc.text = sizeChardDesc
        }

        val dataList = adapter?.bodyChart
        if (dataList.isNullOrEmpty()) {
            bodyMeasureLayout.visibility = View.GONE
        } else {
            bodyMeasureLayout.visibility = View.VISIBLE
            val hasStandard = !TextUtils.isEmpty(adapter?.defaultSizeStandard)
            // Same span arithmetic as the product table: 2 body rows with no standard give 2 spans
            // and sizeCount2 of 3.
            val sizeCount = if (CollectionUtils.isEmpty(dataList)) 0 else if (hasStandard) dataList.size + 1 else dataList.size
            val sizeCount2 = sizeCount + 1
            if (sizeCount2 <= 4) {
                bodyMeasureScrollView.isHorizontalScrollBarEnabled = false
            }
            bodyMeasureRecyclerRight.layoutManager = GridLayoutManager(mContext, sizeCount)
            val left = SizeChartConverter.convertLeftData(dataList)
            bodyMeasureRecyclerLeft.adapter = SizeLeftAdapter(left, sizeCount2)
            // As with the product table, a non-empty bodyChart guarantees adapter is non-null for
            // the !!.
            val right = SizeChartConverter.convertRightDataNew(adapter!!.defaultSizeStandard, dataList)
            mBodyRightAdapter = SizeRightAdapter(right, sizeCount2).apply { setSpanSizeLookup(MultiCallback(27)) }
            bodyMeasureRecyclerRight.adapter = mBodyRightAdapter
            mBodyRightAdapter?.useInches = adapter?.isInch == true
        }

        val bodyMeasureDescContent = adapter?.bodyChartDesc
        if (TextUtils.isEmpty(bodyMeasureDescContent)) {
            bodyMeasureDesc.visibility = View.GONE
        } else {
            bodyMeasureDesc.visibility = View.VISIBLE
            bodyMeasureDesc.text = bodyMeasureDescContent
        }

        // Forces the content open at most once per provider instance; when the flag is already set
        // or isExpand is not true, the content layout keeps whatever visibility the view already
        // has.
        if (!mExByTitlePos && adapter?.isExpand == true) {
            mExByTitlePos = true
            contentLayout.visibility = View.VISIBLE
            chatImgIv.setImageResource(drawable.arrow_filter_up)
        }
        // toggles the content layout when the title is clicked
        titleLayout.setOnClickListener {
            // The content layout's visibility is itself the open or closed state; no separate flag
            // is kept.
            if (contentLayout.visibility == View.GONE) {
                // Opening this section asks the other collapsible sections to close.
                val payload = Bundle().apply { putInt("collapse_key", 0) }
                // Positions of 0 or below are skipped; each notify with this Bundle delivers it to
                // that row as a partial-bind payload rather than asking for a full rebind.
                if (detailsDataCache.aboutProductPosition > 0) recyclerView?.adapter?.notifyItemChanged(detailsDataCache.aboutProductPosition, payload)
                if (detailsDataCache.careInstructionPosition > 0) recyclerView?.adapter?.notifyItemChanged(detailsDataCache.careInstructionPosition, payload)
                if (detailsDataCache.servicePolicyPosition > 0) recyclerView?.adapter?.notifyItemChanged(detailsDataCache.servicePolicyPosition, payload)
                contentLayout.visibility = View.VISIBLE
                chatImgIv.setImageResource(drawable.arrow_filter_up)
            } else {
                // Closing touches only this row; no payload is sent to the others.
                contentLayout.visibility = View.GONE
                chatImgIv.setImageResource(drawable.arrow_filter_down)
            }
        }

        // Each unit listener receives the button it is bound to first and the opposite button
        // second, with 0 for CM and 1 for IN; both events share a code and differ only in the unit
        // value.
        ClickTracker.bindClick(cmSizeBtn, PagerHolder.defaultPager, NbEventBean("show", scene = "productMeasurements", targetType = "changeSizeUnit", goodsId = adapter?.productId?.toString(), extend = mapOf("unit" to "CM"), code = "app-2bedc368"), SizeUnitClickListener(adapter, cmSizeBtn, inSizeBtn, this, 0))
        ClickTracker.bindClick(inSizeBtn, PagerHolder.defaultPager, NbEventBean("show", scene = "productMeasurements", targetType = "changeSizeUnit", goodsId = adapter?.productId?.toString(), extend = mapOf("unit" to "IN"), code = "app-2bedc368"), SizeUnitClickListener(adapter, inSizeBtn, cmSizeBtn, this, 1))
        // OR keeps the existing paint flags and adds underline, so repeated binds leave the flags
        // unchanged after the first.
        measureTipTv.paint.flags = measureTipTv.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        ClickTracker.bindClick(measureTipTv, PagerHolder.defaultPager, NbEventBean("show", scene = "productMeasurements", targetType = "moreInfo", goodsId = adapter?.productId?.toString(), code = "app-2ab8fe0a"), com.google.android.material.snackbar.ClickActions(24, adapter, this))
    }

    /**
     * Handles only the collapse request: an empty payload list, non-Bundle payloads and Bundles
     * without collapse_key do nothing here, the last because getInt falls back to -1.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: Any?, pos: Int, payloads: List<Any>) {
        val itemData = item as ServiceAndPolicyHolder?
        if (payloads.isNullOrEmpty()) {
        } else {
            for (payload in payloads) {
                if (payload is Bundle) {
                    val fromPayload = payload.getInt("collapse_key", -1)
                    if (fromPayload == 0) {
                        val contentLayout = helper.getView<LinearLayout>(R.id.size_chat_content_layout)
                        val chatImgIv = helper.getView<ImageView>(R.id.size_chat_icon)
                        // Collapsing also resets the arrow to the down icon, matching the GONE
                        // state the title click checks when it next runs.
                        contentLayout.visibility = View.GONE
                        chatImgIv.setImageResource(drawable.arrow_filter_down)
                    }
                }
            }
        }

    }

}
