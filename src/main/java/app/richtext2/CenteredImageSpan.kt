/*
 * Draws an ImageSpan's drawable centered on its text line. getSize widens the line's font metrics
 * when the drawable is taller than the font. draw then shifts the canvas so the drawable's
 * midpoint meets the midpoint of ascent and descent.
 */
package app.richtext2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = getDrawable()
        val fontMetricsInt = paint.fontMetricsInt
        // Example: y 100, ascent -30, descent 10 and bounds bottom 40 give 180/2 - 20 = 70, so the
        // drawable spans 70 to 110 around the text middle 90.
        val centeredY =
            ((y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2) - (drawable.bounds.bottom / 2)

        canvas.save()
        canvas.translate(x, centeredY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val drawable = getDrawable()
        val rect = drawable.bounds
        if (fm != null) {
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.descent - fmPaint.ascent
            val drHeight = rect.bottom - rect.top

            // The extra height is split evenly above and below; for example, font -30..10 with a
            // 60-high drawable gives ascent and top -40, descent and bottom 20.
            if (drHeight > fontHeight) {
                val top = fmPaint.ascent - (drHeight - fontHeight) / 2
                val bottom = fmPaint.descent + (drHeight - fontHeight) / 2
                fm.ascent = top
                fm.top = fmPaint.ascent - (drHeight - fontHeight) / 2
                fm.bottom = fmPaint.descent + (drHeight - fontHeight) / 2
                fm.descent = bottom
            } else {
                fm.ascent = -rect.bottom
                fm.descent = 0
                fm.top = fm.ascent
                fm.bottom = 0
            }
        }
        // The width reported to layout is the drawable's right bound.
        return rect.right
    }

}
