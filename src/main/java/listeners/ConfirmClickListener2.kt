package listeners

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.renvovia.order.databinding.WidgetOrderDetailsOxxoTicketBinding
import tickets.saveBitmap

/**
 * Clicks by [kind]. Kind 4: the OXXO ticket's main button saves the whole ticket, as shown, into
 * the pictures album, to show it at the store's till.
 */
class ConfirmClickListener2(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> {
                val root = (owner as WidgetOrderDetailsOxxoTicketBinding).root
                if (root.width <= 0 || root.height <= 0) return
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.drawColor(Color.WHITE)
                root.draw(canvas)
                saveBitmap(view.context, bitmap, "ticket_${System.currentTimeMillis()}.jpg")
            }
            else -> throw IllegalStateException("no click of kind $kind")
        }
    }
}
