package copyactions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.renvovia.business.bean.order.details.OrderDetailsResponseBean
import com.renvovia.order.databinding.WidgetOrderSimpleInfoBinding

/**
 * The copy button beside an order's tracking number, by the kind its binder passes. Kind 1: the
 * tracking number goes to the clipboard.
 */
class CopyClickListener(
    private val kind: Int,
    private val binding: WidgetOrderSimpleInfoBinding,
    private val details: OrderDetailsResponseBean
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                val clipboard = binding.root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("tracking_no", details.shippingNo))
            }
            else -> throw IllegalStateException("no click of kind $kind")
        }
    }
}
