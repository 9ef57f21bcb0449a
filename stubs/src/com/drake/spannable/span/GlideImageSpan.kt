// Stand-in for Spannable (not served by Maven Central): a span that draws an image loaded by Glide
// inside the text of a TextView, at the given size, and redraws the text once the image arrives.
package com.drake.spannable.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GlideImageSpan(val view: TextView, val url: Any) : ReplacementSpan() {

    enum class Align { CENTER, BOTTOM }

    var align: Align = Align.CENTER
    private var drawableWidth = 0
    private var drawableHeight = 0
    private var requestOptions: RequestOptions? = null
    private var drawable: Drawable? = null
    private var requested = false

    fun setDrawableSize(width: Int, height: Int = width): GlideImageSpan {
        drawableWidth = width
        drawableHeight = height
        return this
    }

    fun setRequestOption(options: RequestOptions): GlideImageSpan {
        requestOptions = options
        return this
    }

    private fun load() {
        if (requested) return
        requested = true
        var request = Glide.with(view).load(url)
        requestOptions?.let { request = request.apply(it) }
        val width = if (drawableWidth > 0) drawableWidth else com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
        val height = if (drawableHeight > 0) drawableHeight else com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
        request.into(object : CustomTarget<Drawable>(width, height) {
            // The loaded drawable is kept but never started or given a callback, so a GIF shows as
            // one still frame in this stub, whereas Spannable's GlideImageSpan plays animated
            // images.
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                drawable = resource
                // Setting the text again measures the span with the image's size.
                view.text = view.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                drawable = null
            }
        })
    }

    private fun width(): Int = if (drawableWidth > 0) drawableWidth else drawable?.intrinsicWidth ?: 0

    private fun height(): Int = if (drawableHeight > 0) drawableHeight else drawable?.intrinsicHeight ?: 0

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        load()
        return width()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val image = drawable ?: return
        image.setBounds(0, 0, width(), height())
        val transY = when (align) {
            Align.BOTTOM -> bottom - height()
            Align.CENTER -> top + (bottom - top - height()) / 2
        }
        canvas.save()
        canvas.translate(x, transY.toFloat())
        image.draw(canvas)
        canvas.restore()
    }
}
