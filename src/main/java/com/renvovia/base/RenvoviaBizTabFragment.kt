/*
 * Base class for tab fragments that drive their own tab lifecycle and an optional timeout refresh.
 * A separate LifecycleOwner follows the fragment only for create and destroy. performPageAppear
 * and performPageDisappear move it to RESUMED or STARTED when the tab is shown or hidden.
 * Subclasses that return true from needCheckDataTimeout get an AutoRefresher. Each onLoadRetry
 * arms its timer again, and when the timer fires it calls onAutoRefresh, which loads again and so
 * arms the timer once more.
 */
package com.renvovia.base

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.viewbinding.ViewBinding
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.mvvm.MvvmBaseFragment
import com.renvovia.common.mvvm.MvvmBaseViewModel
import app.tracking.TrackingReporter

/**
 * 面向【BizTabFragment】的基类。
 */
abstract class RenvoviaBizTabFragment<VM : MvvmBaseViewModel<out BaseViewModel>, V : ViewBinding> : MvvmBaseFragment<VM, V>() {

    /**
     * Copies only ON_CREATE and ON_DESTROY from the fragment lifecycle. Resume and pause come from
     * the tab appear and disappear calls instead, so observers of this owner follow tab visibility
     * rather than fragment visibility.
     */
    class BizTabFragmentLifecycleOwner(
        originLifecycle: Lifecycle
    ) : LifecycleOwner {

        val lifecycleRegistry = LifecycleRegistry(this)

        override val lifecycle: Lifecycle get() = lifecycleRegistry

        init {
            lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED

            originLifecycle.addObserver(object : DefaultLifecycleObserver {

                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                    lifecycleRegistry.currentState = Lifecycle.State.CREATED
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                }
            })
        }
    }

    /**
     * 页面是否支持流量上报
     */
    var enableTracking = false

    /**
     * Built while the fragment is constructed, so its observer is already attached to the fragment
     * lifecycle before onCreate runs.
     */
    val bizTabFragmentLifecycleOwner = BizTabFragmentLifecycleOwner(lifecycle)

    /**
     * Lazy, so the EventBus registration in the refresher's init happens only when a
     * timeout-checking path first reads this property.
     */
    private val autoRefresher: AutoRefresher by lazy { AutoRefresher(::onAutoRefresh) }

    override fun needNotifyPageState(): Boolean = enableTracking

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!needNotifyPageState()) {
            // 不用监听页面可见性，则在 onCreate() 时直接通知页面创建
            invokePagerCreate()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same guard as every other refresher access, so a fragment that returns false
        // from needCheckDataTimeout never creates a refresher or registers it.
        if (this.needCheckDataTimeout()) {
            this.autoRefresher.stopTimer()
        }
    }

    open fun performPageAppear() {
        bizTabFragmentLifecycleOwner.lifecycleRegistry.apply {
            currentState = Lifecycle.State.RESUMED
            handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
        this.invokePageAppear()
        if (this.needCheckDataTimeout()) {
            this.autoRefresher.apply {
                pageVisible = true
                // A refresh flagged by a login or logout event runs here once the tab shows again.
                // The flag is cleared only if the reload reaches restartTimer through
                // recordLoadDataTime.
                if (refreshPending) {
                    listener()
                    TrackingReporter.trackClick("CUSTOM:TEMP:LOG", "TIMEOUT:REFRESH")
                }
            }
        }
    }

    open fun performPageDisappear() {
        bizTabFragmentLifecycleOwner.lifecycleRegistry.apply {
            // A hidden tab drops to STARTED with ON_PAUSE, not further, so observers of this owner
            // are not stopped or destroyed while the tab is merely off screen.
            currentState = Lifecycle.State.STARTED
            handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
        this.invokePageDisappear()
        if (this.needCheckDataTimeout()) {
            this.autoRefresher.pageVisible = false
        }
    }

    /**
     * 记录发起数据加载的时间，并重新开始超时计时。<br><br>
     * 需要在实现 [onLoadRetry()] 时调用。
     */
    fun recordLoadDataTime() {
        if (needCheckDataTimeout()) {
            autoRefresher.restartTimer()
        }
    }

    /**
     * 是否需要检测数据超时，超时则执行 [onAutoRefresh()]
     */
    open fun needCheckDataTimeout(): Boolean = false

    /**
     * 自动刷新。
     * 需要在 [needCheckDataTimeout() = true] 时才能调用
     */
    open fun onAutoRefresh() {
        // Through the default onLoadRetry, this reaches recordLoadDataTime, so each automatic
        // refresh arms the next timeout.
        onLoadRetry()
    }

    /**
     * 加载数据/重试时需要第一时间调用 [recordLoadDataTime()]
     */
    open fun onLoadRetry() {
        recordLoadDataTime()
    }

}
