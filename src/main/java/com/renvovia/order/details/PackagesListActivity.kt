/*
 * Shows the packages of one order. handleIntent reads the order id from the launching intent, and
 * initWithBundle's first step, onLoadRetry, passes that id to the view model's tracking-list
 * fetch, so handleIntent has to run first. A retry sends the same id again. The packages field
 * itself is given to the adapter, and the observer changes that list in place before notifying the
 * adapter.
 */
package com.renvovia.order.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.business.bean.order.details.TrackingInfoVO
import com.renvovia.common.R as CommonR
import com.renvovia.order.databinding.FragmentPackagesListBinding
import com.xiaojinzi.component.anno.RouterAnno

@RouterAnno(
    host = "order",
    path = "order_details_packages"
)
class PackagesListActivity : RenvoviaBizActivity<OrderDetailsViewModel, FragmentPackagesListBinding>() {

    /**
     * Null when the intent has no "order_id" extra; it is passed to the fetch as is, null
     * included.
     */
    private var orderId: String? = null
    private val packages: ArrayList<TrackingInfoVO> = ArrayList<TrackingInfoVO>()

    override fun onLoadRetry() {
        super.onLoadRetry()
        viewModel.fetchTrackingInfoList(orderId)
    }

    override fun handleIntent(intent: Intent) {
        this.orderId = intent.getStringExtra("order_id")
    }

    override fun initWithBundle(bundle: Bundle?) {
        // The fetch is started before the list's adapter and layout manager are set up.
        onLoadRetry()
        val immersionBar = ImmersionBar.with(this)
        immersionBar.barParams.statusBarColor = 0
        immersionBar.statusBarView(this.binding.statusBar)
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColor(CommonR.color.common_black).init()
        binding.clToolBar.setLeftClickListener {
            finish()
        }
        binding.clToolBar.setTitle(R.string.order_manage_orderDetails_title_page)
        binding.rvPackages.setAdapter(OrderDetailsPackagesListAdapter(this, this.packages))
        binding.rvPackages.setLayoutManager(LinearLayoutManager(this))
    }

    override fun initViewObservable() {
        // Every response refills the list. Without infoText the remind text is hidden.
        viewModel.packagesLiveData.observe(this) { response ->
            if (response.infoText != null) {
                binding.tvRemind.setVisibility(View.VISIBLE)
                binding.tvRemind.setText(response.infoText)
            } else {
                binding.tvRemind.setVisibility(View.GONE)
            }
            packages.clear()
            response.getTrackingInfoVOList()?.let { list ->
                for (vo in list) {
                    // Null entries in the response are dropped, so with a list of [a, null, b] the
                    // adapter shows two rows and positions no longer match the response list.
                    if (vo != null) {
                        packages.add(vo)
                    }
                }
            }
            // A full refresh is used because the list may change in both length and content.
            binding.rvPackages.getAdapter()?.notifyDataSetChanged()
        }
    }
}
