package listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import com.renvovia.business.bean.order.details.OrderDetailsResponseBean

/**
 * Copy buttons of a payment ticket, by [kind]. Kind 2: the PIX ticket's code (the one its QR code
 * holds) goes to the clipboard, to paste it into a banking app.
 */
class PixCopyListener(
    private val kind: Int,
    private val bean: OrderDetailsResponseBean.PayTicketBean,
    private val clipboard: ClipboardManager
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> clipboard.setPrimaryClip(ClipData.newPlainText("pix_code", bean.payCode ?: bean.payTicket ?: ""))
            else -> throw IllegalStateException("no click of kind $kind")
        }
    }
}
