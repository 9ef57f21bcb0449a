/*
 * Draws a bitmap stretched to fill the drawable's bounds. It reports the bitmap's original size as
 * its intrinsic and minimum size, or 0 when no bitmap is given.
 */
package app.login

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable

class CroppedBitmapDrawable(private val bitmap: Bitmap?) : Drawable() {
    /**
     * Flag 2 is Paint.FILTER_BITMAP_FLAG, so the bitmap is smoothed when drawn at a different
     * size.
     */
    private val paint = Paint(2)
    private var alpha = 255
    private var currentBitmap: Bitmap? = bitmap
    private var height = 0
    private var width = 0

    init {
        bitmap?.let {
            width = it.width
            height = it.height
        }
    }
    override fun draw(canvas: Canvas) {
        // A recycled bitmap can't be drawn, so it is skipped. The null source rectangle draws the
        // whole bitmap.
        if (currentBitmap != null && !currentBitmap!!.isRecycled) {
            canvas.drawBitmap(currentBitmap!!, null, this.bounds, paint)
        }
    }

    override fun setAlpha(alpha: Int) {
        this.alpha = alpha
        paint.alpha = alpha
    }

    /**
     * Returns the last value passed to setAlpha, or 255 if it was never called.
     */
    override fun getAlpha(): Int {
        return alpha
    }

    override fun getIntrinsicHeight(): Int {
        return height
    }

    override fun getIntrinsicWidth(): Int {
        return width
    }

    override fun getMinimumHeight(): Int {
        return height
    }

    override fun getMinimumWidth(): Int {
        return width
    }

    override fun getOpacity(): Int {
        // -3 is PixelFormat.TRANSLUCENT, so callers treat the drawable as partly see-through.
        return -3
    }

    override fun setColorFilter(filter: ColorFilter?) {
        paint.colorFilter = filter
    }

    override fun setFilterBitmap(filterBitmap: Boolean) {
        paint.isFilterBitmap = filterBitmap
    }
}
