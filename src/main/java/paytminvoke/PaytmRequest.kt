package paytminvoke

import android.app.Activity
import java.lang.ref.WeakReference

/** One Paytm payment to start: the activity it starts from, the order (bill) id, token, merchant id and amount. */
class PaytmRequest(
    val activityRef: WeakReference<out Activity?>,
    val orderId: String?,
    val txnToken: String?,
    val mid: String?,
    val amount: String?,
)
