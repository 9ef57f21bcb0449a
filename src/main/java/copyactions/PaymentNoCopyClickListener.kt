package copyactions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.renvovia.business.bean.order.details.OrderDetailsResponseBean
import com.renvovia.order.databinding.WidgetOrderSimpleInfoBinding

/**
 * The copy button beside an order's payment number, by the kind its binder passes. Kind 1: the
 * payment number goes to the clipboard.
 */
class PaymentNoCopyClickListener(
    private val kind: Int,
    private val details: OrderDetailsResponseBean,
    private val binding: WidgetOrderSimpleInfoBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                val clipboard = binding.root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("payment_no", details.payNo))
            }
            else -> throw IllegalStateException("no click of kind $kind")
        }
    }
}
