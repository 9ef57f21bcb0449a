package clicks

import android.view.View
import com.renvovia.business.bean.order.details.OrderDetailsResponseBean
import com.renvovia.order.details.widget.ticket.OrderDetailsOXXOTicketView
import tickets.saveTicketImage

/**
 * A ticket's second button, by [kind]. Kind 1: the OXXO ticket's barcode is saved as an image and
 * its uri handed to the widget's host (the binder's uriCallback), which passes it on.
 */
class NegativeClickListener(
    private val kind: Int,
    private val bean: OrderDetailsResponseBean.PayTicketBean,
    private val owner: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val uri = saveTicketImage(view.context, bean) ?: return
                (owner as OrderDetailsOXXOTicketView.Binder).uriCallback?.invoke(uri)
            }
            else -> throw IllegalStateException("no click of kind $kind")
        }
    }
}
