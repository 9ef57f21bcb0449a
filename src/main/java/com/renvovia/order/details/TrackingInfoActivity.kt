/*
 * Shows the tracking details for one tracking number: a carrier profile block and a history list
 * of tracking groups. handleIntent reads the query type and number. initWithBundle then sets up
 * the bars, toolbar and list before fetching through onLoadRetry. Each trackingInfoLiveData
 * response fills the profile and replaces the shared trackings list that ShippingProcessAdapter
 * reads.
 */
package com.renvovia.order.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.business.bean.order.details.OrderDetailsTrackingInfoResponseBean
import com.renvovia.business.bean.order.details.Tracking
import com.renvovia.common.R as CommonR
import com.renvovia.order.databinding.FragmentTrackingInfoBinding
import com.xiaojinzi.component.anno.RouterAnno
import image.ImageLoader
import ui.DimenUtils
import util.StringUtils

@RouterAnno(
    host = "order",
    path = "order_tracking_info"
)
class TrackingInfoActivity : RenvoviaBizActivity<OrderDetailsViewModel, FragmentTrackingInfoBinding>() {

    /**
     * Stays 1 when the intent has no "tracking_query_type" extra; TrackingClickListener sends 2.
     */
    private var queryType = 1
    private var trackingNo: String? = null
    private val trackings = ArrayList<Tracking>()

    override fun onLoadRetry() {
        super.onLoadRetry()
        viewModel.fetchTrackingDetails(queryType, trackingNo)
    }

    override fun handleIntent(intent: Intent) {
        queryType = intent.getIntExtra("tracking_query_type", 1)
        trackingNo = intent.getStringExtra("tracking_id")
    }

    override fun initWithBundle(bundle: Bundle?) {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.barParams.statusBarColor = 0
        immersionBar.statusBarView(this.binding.statusBar)
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColor(CommonR.color.common_black).init()
        binding.toolBar.setLeftClickListener {
            finish()
        }
        binding.toolBar.setTitle(R.string.ubc_title_tracking_info)
        binding.rvHistory.setAdapter(ShippingProcessAdapter(this, this.trackings))
        binding.rvHistory.setLayoutManager(LinearLayoutManager(this))
        // The fetch runs last, after the list's adapter is in place.
        onLoadRetry()
    }

    override fun initViewObservable() {
        viewModel.trackingInfoLiveData.observe(this) { response ->
            if (!TextUtils.isEmpty(response.getShippingName())) {
                binding.clTrackingProfile.setVisibility(View.VISIBLE)
                binding.tvName.setText(response.getShippingName())
                ImageLoader.getInstance().loadImage(binding.ivLogo, response.getShippingNameImage())
                binding.tvTrackingNo.setText(response.getShippingNo())
                binding.btnTracking.setOnClickListener { openTrackingLink(response, this, it) }
                // The link row is hidden when the URL is null or only whitespace.
                binding.llTracking.setVisibility(
                    if (response.getShippingLinkUrl().isNullOrBlank()) View.GONE else View.VISIBLE
                )
                binding.llTrackingNo.setOnClickListener { copyShippingNo(response, this, it) }
            } else {
                binding.clTrackingProfile.setVisibility(View.GONE)
            }

            // A null trackings list leaves the current history untouched, while an empty list
            // clears it.
            if (response.trackings != null) {
                trackings.clear()
                response.trackings?.let { trackings.addAll(it) }
                binding.rvHistory.getAdapter()?.notifyDataSetChanged()
            }
        }
    }

    /**
     * activity and v are not read for the copy itself; the number comes from the response.
     */
    fun copyShippingNo(response: OrderDetailsTrackingInfoResponseBean, activity: TrackingInfoActivity, v: View) {
        if (StringUtils.copyToClipboard(response.shippingNo)) {
            DimenUtils.showToast(activity.getString(R.string.ubc_copied), 0, 80, 300)
        }
    }

    fun openTrackingLink(response: OrderDetailsTrackingInfoResponseBean, activity: TrackingInfoActivity, v: View) {
        // A null link becomes an empty Uri.
        val parse = Uri.parse(response.getShippingLinkUrl() ?: "")
        val intent = Intent()
        intent.setAction("android.intent.action.VIEW")
        intent.setData(parse)
        // startActivity throws when no app can handle the intent; the error is only printed, and
        // the screen stays as it was.
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
