/*
 * When invoked as a no-argument function, reports a "btn:logout:cancel" popup event against the
 * activity's pager.
 */
package com.renvovia.user.main.view

import com.google.android.play.core.internal.EventBeans
import com.renvovia.android.library.bee.NBConfigHolder

internal class LogoutCancelAction(private val activity: BrandSettingActivity) : () -> Unit {
    override fun invoke() {
        NBConfigHolder.getInstance().trackEvent(
            activity.pager,
            EventBeans.i("btn:logout:cancel", "pop", "app-be1b41fd")
        )
    }
}
