/*
 * Shows the order status widget, type 2, whose text follows a LiveData. On each bind the Binder
 * wraps the details and countdown text views in weak references and hands them to a handler built
 * on the main looper. It then registers a StatusObserver on the view model's details LiveData,
 * tied to the given lifecycle owner. The observer receives the binding, the Binder and that
 * handler.
 */
package com.renvovia.order.details.widget.status

import android.os.CountDownTimer
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.renvovia.common.mvvm.dynamicpage.DynamicBinder
import com.renvovia.common.mvvm.dynamicpage.DynamicCreator
import com.renvovia.common.mvvm.dynamicpage.MVVMAdapter
import com.renvovia.order.databinding.WidgetOrderStatusBinding
import handler.HandlerWrapper as LooperHandler
import orderstatus.OrderDetailsClickListener
import orderstatus.StatusObserver
import orderstatus.StatusViewRefs
import java.lang.ref.WeakReference

object OrderStatusView {

    //================Creator================
    class Creator : DynamicCreator<WidgetOrderStatusBinding?>() {
        override fun getType(): Int {
            return 2
        }
    }

    //================Binder================
    class Binder(widgetContainer: MVVMAdapter) :
        DynamicBinder<WidgetOrderStatusBinding?, OrderStatusViewModel?>(widgetContainer) {
        /**
         * Set through setOnOrderDetailsClickListener, and bind never reads it directly, but
         * StatusObserver gets the whole Binder.
         */
        @JvmField
        var orderDetailsClickListener: OrderDetailsClickListener? = null
        /**
         * bind does not assign this timer; it is only a public slot on the Binder.
         */
        @JvmField
        var countDownTimer: CountDownTimer? = null
        override fun getType(): Int {
            return 2
        }

        fun setOnOrderDetailsClickListener(orderDetailsClickListener: OrderDetailsClickListener) {
            this.orderDetailsClickListener = orderDetailsClickListener
        }

        override fun bind(
            binding: WidgetOrderStatusBinding?,
            model: OrderStatusViewModel?,
            lifecycleOwner: LifecycleOwner?
        ) {
            // Weak references let the handler touch the views without keeping them alive after
            // they are gone.
            val viewRef = StatusViewRefs(
                WeakReference(binding?.tvDetails),
                WeakReference(binding?.tvCountdown)
            )

            val looperHandler = LooperHandler(Looper.getMainLooper(), viewRef)

            // The !! throws if lifecycleOwner is null, and nothing is observed when model is null.
            // Each bind adds a new observer, which LiveData drops when the owner is destroyed.
            model?.details?.observe(lifecycleOwner!!,StatusObserver(binding, this, looperHandler))
        }

    }
}
