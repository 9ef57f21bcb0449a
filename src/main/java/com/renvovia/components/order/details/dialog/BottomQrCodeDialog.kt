/*
 * Bottom popup that draws qrContent as a square QR code between a title and a subtitle, with a
 * close button that dismisses it. All view work happens in onCreate. The texts are set, and the
 * content is encoded by ZXing into a bit matrix at a size derived from the screen width. That
 * matrix becomes a black-and-white bitmap and is shown. Any failure during encoding leaves the
 * image empty instead of stopping the dialog.
 */
package com.renvovia.components.order.details.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.lxj.xpopup.core.BottomPopupView
import com.renvovia.components.R

class BottomQrCodeDialog @JvmOverloads constructor(
    context: Context,
    private val title: CharSequence? = null,
    private val subtitle: CharSequence? = null,
    private val qrContent: String? = null
) : BottomPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.loki_dialog_qr_code
    }

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        const val defaultMode = 0
    }

    override fun onCreate() {
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<ImageButton>(R.id.ib_close).setOnClickListener {
            dismiss()
        }

        val imageView = findViewById<ImageView>(R.id.iv_qr_code)
        // Side length in pixels, used for both width and height, is the screen width less 100 dp.
        // For example, if screenWidth gives 1080 and dpToPx gives 300, the code is requested at
        // 780 by 780.
        val size = (AppHelpers.screenWidth()) - (AppHelpers.dpToPx(context, 100))
        val content: String? = qrContent

        // If encoding throws (including for missing or empty content), bitmap is set to null,
        // and passing that to setImageBitmap clears the image view.
        var bitmap: Bitmap?
        try {
            // 设置生成二维码的属性
            val hints = mapOf(
                EncodeHintType.CHARACTER_SET to "UTF-8",
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                EncodeHintType.MARGIN to 0
            )

            // 创建编码器实例
            val writer = MultiFormatWriter()

            // 将内容进行编码
            val bitMatrix = writer.encode(
                content,
                BarcodeFormat.QR_CODE,
                size,
                size,
                hints
            )

            // 将 BitMatrix 转换为 Bitmap
            val width = bitMatrix.width
            val height = bitMatrix.height
            // Row-major pixel buffer where cell (x, y) sits at y * width + x. With width 780, cell
            // (5, 2) lands at index 1565.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (bitMatrix.get(x, y)) {
                        Color.BLACK
                    } else {
                        Color.WHITE
                    }
                }
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // The stride equals width, so the buffer fills the whole bitmap row by row.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)

        } catch (e: Exception) {
            // Every exception type is caught here, not only WriterException, so the popup still
            // opens with an empty image.
            e.printStackTrace()
            bitmap = null
        }
        imageView.setImageBitmap(bitmap)

        findViewById<TextView>(R.id.tv_subtitle).text = subtitle
    }



}
