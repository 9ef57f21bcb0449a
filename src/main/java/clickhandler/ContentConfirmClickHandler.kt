package clickhandler

import android.view.View
import app.util.openNotificationSettings
import com.renvovia.order.details.widget.remind.OrderNoticeView

/**
 * Clicks by [kind]. Kind 3: the order details' reminder row; in its push style (the default) it
 * opens the system notification settings of this app, so the user can turn on order pushes; the
 * notice style only informs.
 */
class ContentConfirmClickHandler(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            3 -> {
                val binder = owner as OrderNoticeView.Binder
                if (binder.type == OrderNoticeView.Type.PUSH) {
                    val context = view.context
                    openNotificationSettings(context, context.applicationInfo.uid, context.packageName)
                }
            }
            else -> throw IllegalStateException("no click of kind $kind")
        }
    }
}
