/*
 * Base activity that adds a timeout auto-refresh for pages where needCheckDataTimeout is true, and
 * loads split modules into each activity context. An opted-in page restarts its timer in
 * onLoadRetry, marks itself visible or hidden in onResume and onPause, and stops the timer in
 * onDestroy. On resume, a pending refresh runs its listener at once.
 */
package com.renvovia.base

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.mvvm.MvvmBaseActivity
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.goods.activity.ActivityPageActivity
import split.SplitInstallHelper
import app.tracking.TrackingReporter

abstract class RenvoviaBizActivity<VM : MvvmBaseViewModel<out BaseViewModel>, V : ViewBinding> : MvvmBaseActivity<VM, V>() {

    /**
     * Lazy, and touched only behind needCheckDataTimeout, so pages that do not opt in never create
     * it.
     */
    private val autoRefresher by lazy {
        AutoRefresher { onAutoRefresh() }
    }

    open fun needCheckDataTimeout() = this is ActivityPageActivity // 需要做超时数据刷新的页面

    //超时后自动刷新
    open fun onAutoRefresh() {
        // The default refresh goes back through onLoadRetry, which restarts the timer, so
        // refreshes keep repeating while the page lives.
        onLoadRetry()
    }

    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // With no helper instance yet, both the application context and this activity are
        // installed. Otherwise the installed splits are copied under their lock and that snapshot
        // is loaded into this activity.
        val splitInstallHelper = SplitInstallHelper.instanceRef.get()
        if (splitInstallHelper == null) {
            applicationContext?.let { SplitInstallHelper.install(it, false) }
            SplitInstallHelper.install(this,false)
        } else {
            val splitLoader = splitInstallHelper.splitLoader
            val installedSplits = synchronized(splitInstallHelper.installedSplits) {
                HashSet(splitInstallHelper.installedSplits)
            }
            splitLoader.w(this, installedSplits)
        }
    }


    /**
     * Overrides should call super, or opted-in pages lose the timer restart.
     */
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
            // A refresh that came due while the page was hidden runs here and is logged.
            if (autoRefresher.refreshPending) {
                autoRefresher.listener()
                TrackingReporter.trackClick("CUSTOM:TEMP:LOG", "TIMEOUT:REFRESH")
            }
        }
    }
}
