/*
 * Base fragment with the same timeout auto-refresh as RenvoviaBizActivity, enabled by default only
 * for GoodsDetailFragment. The refresher is created lazily, restarted by onLoadRetry, marked
 * visible or hidden in onResume and onPause, and stopped in onDestroy.
 */
package com.renvovia.base

import androidx.viewbinding.ViewBinding
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.mvvm.MvvmBaseFragment
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.details.upgrade.fragment.GoodsDetailFragment
import app.tracking.TrackingReporter

abstract class RenvoviaBizFragment<VM : MvvmBaseViewModel<out BaseViewModel>, V : ViewBinding> : MvvmBaseFragment<VM, V>() {

    private val autoRefresher by lazy {
        AutoRefresher { onAutoRefresh() }
    }

    open fun needCheckDataTimeout() = this is GoodsDetailFragment // 需要做超时数据刷新的页面

    //超时后自动刷新
    open fun onAutoRefresh() {
        // The default refresh calls onLoadRetry, which restarts the timer.
        onLoadRetry()
    }

    open fun onLoadRetry() {
        if (needCheckDataTimeout()) {
            autoRefresher.restartTimer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (needCheckDataTimeout()) {
            autoRefresher.stopTimer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (needCheckDataTimeout()) {
            autoRefresher.pageVisible = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (needCheckDataTimeout()) {
            autoRefresher.pageVisible = true
            // A refresh that came due while the fragment was paused runs on resume and is logged.
            if (autoRefresher.refreshPending) {
                autoRefresher.listener()
                TrackingReporter.trackClick("CUSTOM:TEMP:LOG", "TIMEOUT:REFRESH")
            }
        }
    }
}
