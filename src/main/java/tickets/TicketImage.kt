package tickets

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.renvovia.business.bean.order.details.OrderDetailsResponseBean
import com.renvovia.business.util.BarcodeUtil
import com.renvovia.business.util.ImageFileUtil
import util.DensityUtils
import java.io.File

/**
 * Saves the ticket's code as an image in the shared pictures album (a QR code for PIX, else a
 * CODE 128 barcode, as the widget draws them); the image's uri, or null when there is no code or
 * saving fails.
 */
fun saveTicketImage(context: Context, bean: OrderDetailsResponseBean.PayTicketBean): Uri? {
    val code = bean.payCode ?: bean.payTicket ?: return null
    val bitmap = if ("pix".equals(bean.paymentType, ignoreCase = true)) {
        val size = DensityUtils.dpToPx(context, 150f)
        BarcodeUtil.createQrCode(size, size, code)
    } else {
        BarcodeUtil.createBarcode(
            code, DensityUtils.screenWidth() - DensityUtils.dpToPx(context, 46f) * 2,
            DensityUtils.dpToPx(context, 40f)
        )
    } ?: return null
    return saveBitmap(context, bitmap, "ticket_$code.jpg")
}

/** Writes [bitmap] as a JPEG into the album under [name]; the new image's uri, or null. */
fun saveBitmap(context: Context, bitmap: Bitmap, name: String): Uri? {
    val file = File(context.cacheDir, name)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    return ImageFileUtil.saveToAlbum(context, name, file)
}
