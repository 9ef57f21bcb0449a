/*
 * Keeps the resumed and destroyed flags of FloatingCouponHelper in step with its lifecycle owner.
 * Resume and pause switch resumed on and off. Destroy sets destroyed, and nothing here clears it
 * again. All other events are ignored.
 */
package com.renvovia.android.infrastructure.component.biz.coupon.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 优惠券浮窗生命周期观察者
 *
 * 职责：在 OnResume/OnPause/OnDestroy 事件时记录宿主的状态标记。
 *
 * @param host 记录状态的 [FloatingCouponHelper] 实例
 */
internal class CouponLifecycleObserver(private val host: FloatingCouponHelper) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                host.resumed = true
            }

            Lifecycle.Event.ON_PAUSE -> {
                host.resumed = false
            }

            Lifecycle.Event.ON_DESTROY -> {
                // CouponPopupListener checks this flag so that it does not update the float after
                // the owner is destroyed.
                host.destroyed = true
            }

            else -> {}
        }
    }
}
