/*
 * When invoked, tracks a logout-confirm popup event, then calls loadBrandSetting on the activity's
 * view model. Any Throwable from that call is printed and swallowed, but a null view model throws
 * before the try.
 */
package com.renvovia.user.main.view

import com.google.android.play.core.internal.EventBeans
import com.renvovia.android.library.bee.NBConfigHolder

internal class LogoutConfirmAction(private val activity: BrandSettingActivity) : () -> Unit {
    override fun invoke() {
        NBConfigHolder.getInstance().trackEvent(
            activity.pager,
            EventBeans.i("btn:logout:confirm", "pop", "app-164f554f")
        )
        val model = activity.viewModel!!
        try {
            model.loadBrandSetting(activity)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
