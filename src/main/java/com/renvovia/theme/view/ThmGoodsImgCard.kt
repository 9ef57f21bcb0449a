/*
 * An image card built on ThmPlaceholderView. It loads a picture from a URL with the theme's
 * default placeholder, exposes the bitmap it shows and sizes its placeholder during measure. The
 * fix_size attribute is read once at construction and decides whether the placeholder is given
 * height = 4/3 width when its height is not exact.
 */
package com.renvovia.theme.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.renvovia.android.infrastructure.component.biz.rate.RateCallback
import com.renvovia.theme.R
import com.renvovia.theme.ThemeDefaults
import app.core.DispatchRunnable
import imageload.ImageLoadCallback
import kotlin.math.roundToInt

class ThmGoodsImgCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = defaultValue
) : ThmPlaceholderView(context, attrs, defStyleAttr) {
    companion object {
        const val defaultValue = 0
    }

    internal var measureMode: Int = 0
    private var placeholderWidth: Float = 0.0f
    private var placeholderHeight: Float = 0.0f

    private var fixSize = false

    init {

        placeholderView.post(DispatchRunnable(this, 22))

        context.obtainStyledAttributes(
            attrs, R.styleable.ThmGoodsImgCard
        ).apply {
            fixSize = getBoolean(
                R.styleable.ThmGoodsImgCard_thm_fix_size, fixSize
            )
        }.recycle()
    }

    /**
     * Null whenever the image view holds no drawable, or holds one that is not a BitmapDrawable.
     */
    val imageBitmap: Bitmap? get() = (imageView.drawable as? BitmapDrawable)?.bitmap

    @JvmOverloads
    fun loadImage(url: String?, shortEdge: ImageLoadCallback? = null) {
        val loading = ThemeDefaults.placeholder()
        ThmPlaceholderView.loadImage(
            this,
            url,
            loading,
            RateCallback(2, shortEdge, this)
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        measureMode = MeasureSpec.getMode(heightMeasureSpec)

        placeholderWidth = placeholderView.measuredWidth.toFloat()
        placeholderHeight = placeholderView.measuredHeight.toFloat()
        // The placeholder content is inset by 20% of the width on the left and right and by 46% of
        // the height at top and bottom. For example, a 300 by 400 placeholder gets 60 and 184
        // pixels.
        placeholderView.setPadding(
            (placeholderWidth * 0.2f).roundToInt(),
            (placeholderHeight * 0.46f).roundToInt(),
            (placeholderWidth * 0.2f).roundToInt(),
            (placeholderHeight * 0.46f).roundToInt()
        )

        // With a non-exact height and fixSize set, the height becomes four thirds of the width, so
        // a width of 300 gives 400. Setting layoutParams requests a new layout, so the change
        // shows on a later pass.
        if (measureMode != MeasureSpec.EXACTLY && fixSize) {
            placeholderView.layoutParams.also {
                it.height = (placeholderWidth * (4.0f / 3.0f)).roundToInt()
            }.let {
                placeholderView.layoutParams = it
            }
        }
    }
}
