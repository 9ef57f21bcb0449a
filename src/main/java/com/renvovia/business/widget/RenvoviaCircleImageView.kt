/*
 * Shows an image clipped to an oval and draws up to two rings over it: an outer border centred in
 * the view and an inner ring placed by innerRect. setSelected and setAvailable together pick the
 * border's width, dash and grey colour and the view's alpha. Those two and refreshBorder each end
 * in updateGeometry, which copies colours and widths into the paints, recomputes the rectangles
 * and radius, and invalidates.
 */
package com.renvovia.business.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import appcontext.AppContextHolder
import util.DensityUtils

open class RenvoviaCircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * setAvailable reads selected and setSelected reads available, so the calls work in either
     * order and the last one applies the combined state.
     */
    private var selected = false
    private var available = true

    //边框颜色
    var borderColor: Int = Color.BLACK
        set(value) {
            if (value == field) return
            field = value
            borderPaint.color = value
            invalidate()
        }

    //边框宽度
    var borderWidth = 0

    /** Off: refreshBorder keeps the border at width 0. */
    @JvmField
    var borderEnabled = true
    private val borderPaint: Paint = Paint()
    private val borderRect = RectF()


    //内边框颜色
    var innerColor: Int = Color.WHITE

    //内边框宽度
    var innerStrokeWidth: Int = defaultStrokeWidth
    private val innerPaint: Paint = Paint()
    private val innerRect = RectF()

    //内边框半径
    var radius = 0f
        /**
         * Only updateGeometry assigns it, so the inner ring has radius 0 before the first call.
         */
        private set

    init {
        // CENTER_CROP fills the box, then the oval outline with clipToOutline clips the image and
        // the rings drawn in onDraw to the padded bounds.
        super.setScaleType(defaultScaleType)
        outlineProvider = OvalOutlineProvider()
        clipToOutline = true
        borderPaint.style = Paint.Style.STROKE
        borderPaint.isAntiAlias = true
        innerPaint.style = Paint.Style.STROKE
        innerPaint.isAntiAlias = true
    }

    /**
     * Call after size or border changes. onDraw reads innerRect, radius, innerPaint and
     * borderPaint.
     */
    fun updateGeometry() {
        borderPaint.setColor(borderColor)
        borderPaint.setStrokeWidth(borderWidth.toFloat())
        // borderRect's left and top are always reset to 0 below, so this is min(width, height); a
        // 120x100 view gives a 100x100 square at the top-left.
        val borderSize = (width - 2 * borderRect.left).coerceAtMost(height - 2 * borderRect.top)
        borderRect.set(
            0f,
            0f,
            borderRect.left + borderSize,
            borderRect.top + borderSize
        )

        // The inset is dp2px of borderWidth; with an inset of 3 on a 120x100 view, innerSize is
        // min(114, 94) = 94 and innerRect is 3,3,97,97.
        val insetDensity = DensityUtils.dp2px(context, borderWidth).toFloat()
        innerPaint.setColor(innerColor)
        innerPaint.setStrokeWidth(innerStrokeWidth.toFloat())
        val innerSize =
            (width - 2 * insetDensity).coerceAtMost(height - 2 * insetDensity)
        innerRect.set(
            insetDensity,
            insetDensity,
            insetDensity + innerSize,
            insetDensity + innerSize
        )

        radius =
            (borderRect.height() - borderWidth).coerceAtMost(borderRect.width() - borderWidth) / 2f

        // This is the radius onDraw uses: innerSize 94 and stroke 9 give 85/2 = 42.5, keeping the
        // stroke inside innerRect. The circle centres on innerRect, so on a non-square view it
        // sits off the view centre.
        radius =
            (innerRect.height() - innerStrokeWidth).coerceAtMost(innerRect.width() - innerStrokeWidth) / 2f
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A 100x100 view with border 3 gives radius 48.5, so the stroke, centred on that circle,
        // ends at the view edge.
        if (borderWidth > 0) {
            // Measured from the view's own size: setSelected and setAvailable run on a new view
            // before its layout, when borderRect is still empty.
            canvas.drawCircle(
                width / 2f,
                height / 2f,
                (height - borderWidth).coerceAtMost(width - borderWidth) / 2f,
                borderPaint
            )
        }
        // The outer ring is drawn even with no image; the inner ring needs a drawable.
        if (drawable == null) return
        if (innerStrokeWidth > 0) {
            canvas.drawCircle(
                innerRect.centerX(),
                innerRect.centerY(), radius, innerPaint
            )
        }
    }

    fun setAvailable(available: Boolean) {
        this.available = available
        // Across both setters: selected gives a solid 1dp border in borderColor, available and
        // unselected gives none, unavailable and unselected gives a grey dashed 1dp border;
        // unavailable also halves alpha.
        if (available) {
            alpha = 1f
            if (selected) {
                // The dash is cleared in every other branch so it never outlives the grey state;
                // the grey colour stays until refreshBorder or borderColor replaces it.
                borderPaint.setPathEffect(null)
                borderWidth = DensityUtils.dp2px(context, 1)
            } else {
                borderPaint.setPathEffect(null)
                borderWidth = 0
            }
        } else {
            alpha = 0.5f
            if (selected) {
                borderPaint.setPathEffect(null)
                borderWidth =
                    DensityUtils.dp2px(context, 1)
            } else {
                borderColor =
                    Color.parseColor("#FFD4D4D4")
                borderPaint.setColor(
                    Color.parseColor(
                        "#FFD4D4D4"
                    )
                )
                // 10px drawn, 8px gap, starting at phase 0.
                borderPaint.setPathEffect(
                    DashPathEffect(
                        floatArrayOf(
                            10f, 8f
                        ), 0f
                    )
                )
                borderWidth = DensityUtils.dp2px(context, 1)
            }
        }
        // Pushes the new width into borderPaint and redraws.
        updateGeometry()
    }

    /** Sets the border's colour and width (0 while the border is off) and redraws. */
    fun refreshBorder(color: Int, width: Int) {
        borderColor = color
        // borderEnabled is read only here; setSelected and setAvailable still set a 1dp border
        // while it is off.
        borderWidth = if (borderEnabled) width else 0
        updateGeometry()
    }

    fun setImageNetUrl(url: String?) {
        // Glide loads asynchronously into this view, replacing any earlier request on it.
        Glide.with(context)
            .load(url)
            .into(this)
    }

    override fun setSelected(selected: Boolean) {
        // super keeps the View's selected state, and so any selector drawables, in step.
        super.setSelected(selected)
        this.selected = selected
        if (selected) {
            if (available) {
                alpha = 1f
                borderPaint.setPathEffect(null)
                borderWidth =
                    DensityUtils.dp2px(context, 1)
            } else {
                alpha = 0.5f
                borderPaint.setPathEffect(null)
                borderWidth =
                    DensityUtils.dp2px(context, 1)
            }
        } else {
            if (available) {
                alpha = 1f
                borderPaint.setPathEffect(null)
                borderWidth = 0
            } else {
                alpha = 0.5f
                borderColor =
                    Color.parseColor("#FFD4D4D4")
                borderPaint.setColor(
                    Color.parseColor(
                        "#FFD4D4D4"
                    )
                )
                borderPaint.setPathEffect(
                    DashPathEffect(
                        floatArrayOf(
                            10f, 8f
                        ), 0f
                    )
                )
                borderWidth = DensityUtils.dp2px(context, 1)
            }
        }
        updateGeometry()
    }


    private inner class OvalOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val left = view.paddingLeft
            val top = view.paddingTop
            val right = view.width - view.paddingRight
            val bottom = view.height - view.paddingBottom
            // Oval inside the padding: 100x100 with 8px padding gives 8,8,92,92.
            outline.setOval(left, top, right, bottom)
        }
    }

    companion object {
        private val defaultScaleType = ImageView.ScaleType.CENTER_CROP
        /**
         * Converted once from the application context when the class first loads, so
         * AppContextHolder must hold the application by then.
         */
        private val defaultStrokeWidth = DensityUtils.dp2px(AppContextHolder.getApplication(), 3)
    }
}
