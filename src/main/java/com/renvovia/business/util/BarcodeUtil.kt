package com.renvovia.business.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

/**
 * Draws the codes a payment ticket shows: a QR code (PIX) and a CODE 128 barcode (OXXO, Boleto).
 * A code that cannot be drawn (empty, or too wide for the size) gives null.
 */
object BarcodeUtil {

    @JvmStatic
    fun createQrCode(width: Int, height: Int, content: String): Bitmap? = encode(content, BarcodeFormat.QR_CODE, width, height)

    @JvmStatic
    fun createBarcode(content: String, width: Int, height: Int): Bitmap? = encode(content, BarcodeFormat.CODE_128, width, height)

    private fun encode(content: String, format: BarcodeFormat, width: Int, height: Int): Bitmap? = try {
        toBitmap(MultiFormatWriter().encode(content, format, width, height, mapOf(EncodeHintType.MARGIN to 0)))
    } catch (e: WriterException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }

    private fun toBitmap(matrix: BitMatrix): Bitmap {
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
