package orderstatus

import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.renvovia.business.bean.order.details.Details
import com.renvovia.order.databinding.WidgetOrderStatusBinding
import com.renvovia.order.details.widget.status.OrderStatusView
import tickets.ExpirationTimer

/**
 * Fills the order status widget from each [Details]: status, icon, date and the explaining line;
 * the "view details" button goes to the binder's listener; while time is left to pay, a countdown
 * (one per binder) sends the time left to [handler].
 */
class StatusObserver(
    private val binding: WidgetOrderStatusBinding?,
    private val binder: OrderStatusView.Binder,
    private val handler: Handler
) : Observer<Details> {
    override fun onChanged(value: Details) {
        val bind = binding ?: return
        bind.tvStatus.text = value.statusName
        bind.tvDate.text = value.statusDate
        if (TextUtils.isEmpty(value.statusDesc)) {
            bind.tvDetails.visibility = View.GONE
        } else {
            bind.tvDetails.visibility = View.VISIBLE
            bind.tvDetails.text = value.statusDesc
        }
        Glide.with(bind.ivStatus.context).load(value.statusIcon).into(bind.ivStatus)
        bind.btnViewDetails.setOnClickListener { binder.orderDetailsClickListener?.onViewDetails(value) }
        binder.countDownTimer?.cancel()
        binder.countDownTimer = null
        if (value.leftTime > 0L) {
            bind.tvCountdown.visibility = View.VISIBLE
            binder.countDownTimer = ExpirationTimer(value.leftTime, handler).also { it.start() }
        } else {
            bind.tvCountdown.visibility = View.GONE
        }
    }
}
