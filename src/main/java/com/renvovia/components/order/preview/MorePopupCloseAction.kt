/*
 * Closes the "more" payment popup. When run, it removes the popup view from the Loki container,
 * drops the more_upi_close entry from extra state and reports a close-button click.
 */
package com.renvovia.components.order.preview

import android.view.View
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.library.bean.NbEventBean
import kotlin.jvm.internal.Ref

/**
 * The popup view is read from the ref only when the action runs, so a view stored after
 * construction is the one removed.
 */
private class MorePopupCloseAction(private val adapter: PaymentSubOptionAdapter, private val popupView: Ref.ObjectRef<View>) : () -> Unit {
    override fun invoke() {
        adapter.lokiContext?.lokiContainer?.removeView(popupView.element)
        adapter.lokiContext?.extraState?.remove("more_upi_close")
        NBConfigHolder.getInstance().trackEvent(
            PagerHolder.defaultPager,
            NbEventBean(
                eventType = "click",
                targetType = "btn:close",
                scene = "pop:paymentMethod:more",
                code = "app-f10ad181"
            )
        )
    }
}
