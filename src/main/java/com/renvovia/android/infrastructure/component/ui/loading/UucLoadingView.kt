/*
 * Shows the brand logo and animates a gradient layer inside it while the view is attached and
 * visible. A background thread wakes every 300 ms, advances animFrame and builds a gradient from
 * palette, then posts the swap to the UI thread. Attach, detach and visibility changes start or
 * stop that thread through animating and animThread.
 */
package com.renvovia.android.infrastructure.component.ui.loading

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.toColorInt
import app.env.EnvManager
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.ui.R
import com.renvovia.theme.R as ThemeR
import com.renvovia.theme.ThemeHolder

class UucLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    companion object {
        /**
         * One brand cycles two colors and the other fifteen; the list size also divides the corner
         * radius in switchColors.
         */
        internal val palette = if (EnvManager.isSecondaryBrand()) {
            listOf("#EDEDED", "#FFB623")
        } else {
            listOf(
                "#AD9143", "#A03423", "#601A3C", "#0C1A38",
                "#3C463D", "#EFCE59", "#EB503E", "#A52261",
                "#11275A", "#5F7462", "#F7EBB7", "#F4B5AE",
                "#D79DBE", "#9EA9BC", "#BFC8C0"
            )
        }
    }

    internal var animFrame = 0

    var mode: Int = 0

    init {
        val pa = context.obtainStyledAttributes(attrs, R.styleable.UucLoadingView)
        // size_mode defaults to 2; onMeasure treats 1 as the small size and any other value as the
        // large one.
        this.mode = pa.getInteger(R.styleable.UucLoadingView_size_mode, 2)
        pa.recycle()
    }

    @Volatile
    internal var animating = false

    @Volatile
    private var animThread: Thread? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val logo = ThemeHolder.getBrandsThemeRes().getDrawableResByLocale(ThemeR.drawable.thm_new_logo)
        setImageResource(logo)

        // The logo is reset on every attach; if the view is hidden now, onVisibilityChanged starts
        // the thread once it becomes visible.
        if (visibility != VISIBLE) return

        if (!animating) {
            animating = true
            animThread = Thread({ runLoadingAnim() }, "Loading-Anim")
            animThread?.start()
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animating = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The secondary brand gets 80x20 or 168x42 dp specs, the other brand square 20 or 50 dp
        // specs, chosen by mode.
        val (width, height) = if (EnvManager.isSecondaryBrand()) {
            if (mode == 1) {
                widthMeasureSpec.forceSize(80) to heightMeasureSpec.forceSize(20)
            } else {
                widthMeasureSpec.forceSize(168) to heightMeasureSpec.forceSize(42)
            }
        } else {
            if (mode == 1) {
                val edge = widthMeasureSpec.forceSize(20)
                edge to edge
            } else {
                val edge = widthMeasureSpec.forceSize(50)
                edge to edge
            }
        }
        setMeasuredDimension(width, height)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        if (visibility == VISIBLE && isAttachedToWindow) {
            if (!animating) {
                animating = true
                animThread = Thread({ runLoadingAnim() }, "Loading-Anim")
                animThread?.start()
            }
        } else {
            animating = false
        }
    }

    private fun runLoadingAnim() {
        // A restart replaces animThread, so an older loop exits here even if animating was set
        // back to true before it woke.
        while (animating && Thread.currentThread() === animThread) {
            Thread.sleep(300)
            animFrame++
            if (ThemeHolder.getBrandsThemeRes().useDarkStatusBar()) {
                switchColors(palette)
            } else {
                // This is animFrame modulo the palette size: with 15 colors, frame 17 gives 17 -
                // 15 = index 2.
                val index = (animFrame - (animFrame / palette.size) * palette.size)
                val color = palette[index]
                switchColors(listOf(color, color))
            }
        }
    }

    internal fun switchColors(colors: List<String>) {
        val size = colors.size
        val deepBackground = android.graphics.drawable.GradientDrawable()
        deepBackground.shape = android.graphics.drawable.GradientDrawable.RECTANGLE
        deepBackground.colors = colors.map { it.toColorInt() }.toIntArray()
        deepBackground.gradientType = android.graphics.drawable.GradientDrawable.LINEAR_GRADIENT
        deepBackground.orientation = android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT
        // Integer math: two colors, width 100 and a 15-color palette give radius 2*100/15 = 13;
        // passing the full palette gives a radius equal to the width.
        deepBackground.cornerRadius = (size * width / palette.size).toFloat()
        deepBackground.setSize(size * width, size * height)
        // The gradient is built on the animation thread; the posted swap casts the image to
        // LayerDrawable, so the logo must be a layer list with a layer whose id equals its
        // resource id.
        post {
            val logo = ThemeHolder.getBrandsThemeRes().getDrawableResByLocale(ThemeR.drawable.thm_new_logo)
            (drawable as android.graphics.drawable.LayerDrawable).setDrawableByLayerId(logo, deepBackground)
        }
    }

    private fun Int.forceSize(forceSize: Int) =
        MeasureSpec.makeMeasureSpec(AppHelpers.dpToPx(context, forceSize), MeasureSpec.EXACTLY)


}
