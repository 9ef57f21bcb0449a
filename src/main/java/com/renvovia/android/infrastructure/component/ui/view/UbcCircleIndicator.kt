/*
 * Draws a row of page dots for a banner, where the slots at videoIndex and picIndex can show
 * scaled bitmaps instead of dots, and lets the user drag along the row to jump the banner to a
 * page. onMeasure takes the radii and spacing from config and the icon size, shrinks the spacing
 * until the row fits the screen, and stores totalWidth, totalHeight and stepWidth. onDraw and
 * onTouchEvent then read those stored values. A drag maps the finger's x to a slot through
 * stepWidth and moves the banner of the dispatcher's owner. setPicIcon and setVideoIcon neither
 * invalidate nor request layout, so a new iconSize only takes effect at the next measure pass.
 */
package com.renvovia.android.infrastructure.component.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import app.ui.anim.VibrationUtil
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.biz.goods.widget.CallbackDispatcher
import com.renvovia.details.databinding.DetailsGoodsDetailFragmentBinding
import com.renvovia.details.databinding.DetailsMainZoomImageNewBinding
import com.renvovia.details.upgrade.fragment.GoodsDetailFragment
import com.renvovia.details.zoom.activity.GoodsImageZoomActivity
import com.youth.banner.indicator.BaseIndicator
import kotlin.math.max

class UbcCircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    BaseIndicator(context, attrs, defStyleAttr) {
    /**
     * Copied from config in onMeasure and then lowered in 2dp steps when the row is too wide, so
     * it can be smaller than config.indicatorSpace.
     */
    private var indicatorSpace = 0
    /**
     * Larger of the two radii; onDraw adds it to the top padding to get the y of every dot's
     * centre, so small and large dots share one centre line.
     */
    private var maxRadius = 0
    /**
     * Side of the square icon bitmaps, never below config.normalWidth once an icon is set; while
     * it is 0, onMeasure adds no icon width.
     */
    private var iconSize = 0
    private var videoBitmap: Bitmap? = null
    private var picBitmap: Bitmap? = null
    private var totalWidth = 0
    private var totalHeight = 0
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; onDraw draws the dark backdrop only
     * while it is set.
     */
    private var pressed = false
    var indicatorChangeListener: CallbackDispatcher? = null
    /**
     * -1 means this slot has no icon; when both indices are negative, every slot is drawn as a
     * dot.
     */
    var videoIndex = -1
    var picIndex = -1
    /**
     * Width of the touch strip for each slot, set in onMeasure to totalWidth / indicatorSize; it
     * starts at 1 so a move before the first measure still divides by a non-zero value.
     */
    private var stepWidth = 1f

    private val verticalPadding: Int = AppHelpers.fractionalDpToPx(context, 6f)
    private val horizontalPadding: Int = AppHelpers.fractionalDpToPx(context, 12f)
    /**
     * Set from config at construction and set again in onMeasure, which reads config at that time.
     */
    private var normalRadius = config.normalWidth / 2
    private var selectedRadius = config.selectedWidth / 2
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val indicatorSize = config.indicatorSize
        if (indicatorSize <= 0) {
            return
        }
        // Only after a measure pass has set the size, and only while pressed: a black pill at 20%
        // alpha (51 of 255), with corner radius half the height.
        if (totalWidth > 0 && totalHeight > 0 && pressed) {
            mPaint.color = Color.BLACK
            mPaint.alpha = (255 * 0.2).toInt()
            val rectF = RectF()
            rectF.left = 0f
            rectF.right = totalWidth.toFloat()
            rectF.top = 0f
            rectF.bottom = totalHeight.toFloat()
            val rx = totalHeight * 1.0f / 2
            val ry = totalHeight * 1.0f / 2
            canvas.drawRoundRect(rectF, rx, ry, mPaint)
        }

        // Half of how much an icon is wider than a normal dot, e.g. iconSize 24 and normalWidth 8
        // give 8. It moves the dot centres down to the icon's middle, and icons are drawn at left
        // - offset.
        val offset: Float = (iconSize - config.normalWidth) / 2f

        // With icons, the row starts offset further right, so an icon drawn at left - offset still
        // begins at the left padding.
        var left: Float =
            if ((videoIndex < 0 && picIndex < 0) || iconSize < config.normalWidth) {
                horizontalPadding * 1.0f
            } else {
                horizontalPadding * 1.0f + offset
            }
        val top: Float = verticalPadding.toFloat()

        for (i in 0 until indicatorSize) {
            val selectedWidth: Int
            if (videoIndex < 0 && picIndex < 0) {
                mPaint.alpha = (255 * 1).toInt()
                mPaint.color =
                    if (config.currentPosition == i) config.selectedColor else config.normalColor
                selectedWidth =
                    if (config.currentPosition == i) config.selectedWidth else config.normalWidth
                val radius = if (config.currentPosition == i) selectedRadius else normalRadius
                // With no icons, offset is negative (iconSize 0, normalWidth 8 give -4), so it is
                // clamped to 0 to keep the dots at the top padding.
                canvas.drawCircle(
                    left + radius * 1.0f, (maxRadius + top + max(offset, 0f)),
                    radius * 1.0f, mPaint
                )
            } else {
                if (i == videoIndex || i == picIndex) {
                    // An icon slot is opaque-ish (230) when it is the current page and half
                    // transparent (127) otherwise; if its bitmap was never set, nothing is drawn
                    // but the slot still takes up selectedWidth.
                    mPaint.alpha = if (config.currentPosition == i) 230 else 127
                    val bitmap: Bitmap? = if (i == videoIndex) videoBitmap else picBitmap
                    bitmap?.let {
                        canvas.drawBitmap(it, left - offset, top, mPaint)
                    }
                    selectedWidth = config.selectedWidth
                } else {
                    mPaint.alpha = (255 * 1).toInt()
                    mPaint.color =
                        if (config.currentPosition == i) config.selectedColor else config.normalColor
                    selectedWidth =
                        if (config.currentPosition == i) config.selectedWidth else config.normalWidth
                    val radius = if (config.currentPosition == i) selectedRadius else normalRadius
                    canvas.drawCircle(
                        left + radius * 1.0f,
                        (maxRadius + top + offset),
                        radius * 1.0f,
                        mPaint
                    )
                }
            }
            // Each slot moves the next one right by the width it used plus the spacing.
            left += selectedWidth + indicatorSpace
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val indicatorSize = config.indicatorSize
        if (indicatorSize <= 0) {
            return
        }
        normalRadius = config.normalWidth / 2
        selectedRadius = config.selectedWidth / 2
        indicatorSpace = config.indicatorSpace
        maxRadius = max(selectedRadius, normalRadius)
        // All but one slot use the normal width and one uses the selected width, with spacing
        // between slots and padding on both sides. E.g. 5 slots, normal 8, selected 16, space 6
        // and padding 12 give 32 + 16 + 24 + 24 = 96.
        var width = (config.normalWidth * (indicatorSize - 1)) + (
                config.selectedWidth + indicatorSpace * (indicatorSize - 1)
                ) + horizontalPadding * 2
        // When an icon is in use, the row grows by the amount an icon is wider than a normal dot.
        if (iconSize > 0 && (videoIndex >= 0 || picIndex >= 0)) {
            width += iconSize - config.normalWidth
        }
        // Shrinks the spacing 2dp at a time until the row fits the screen width less one padding,
        // and stops once the spacing is no longer positive.
        while (width > AppHelpers.screenWidth() - horizontalPadding) {
            if (indicatorSpace <= 0) {
                break
            }
            indicatorSpace -= AppHelpers.dpToPx(context, 2)
            width =
                (config.normalWidth * (indicatorSize - 1)) + (
                        config.selectedWidth + indicatorSpace * (indicatorSize - 1)
                        ) + horizontalPadding * 2
            if (iconSize > 0 && (videoIndex >= 0 || picIndex >= 0)) {
                width += iconSize - config.normalWidth
            }
        }

        // Height fits the larger dot, or the icon if the icon is taller than the biggest dot, plus
        // vertical padding above and below.
        val size = if (iconSize <= maxRadius * 2) {
            config.normalWidth.coerceAtLeast(config.selectedWidth)
        } else {
            iconSize
        }
        val height = size + verticalPadding * 2

        totalWidth = width
        totalHeight = height
        // E.g. a width of 96 with 5 slots gives 19.2 px per slot, so a touch at x = 50 picks slot
        // 2.
        stepWidth = totalWidth * 1.0f / indicatorSize
        setMeasuredDimension(width, height)
    }

    /**
     * With no listener, the default handling applies. With one, the view consumes down, move, up
     * and cancel, so it keeps getting the rest of the drag.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (indicatorChangeListener == null) {
            return super.onTouchEvent(event)
        }
        when (event.action) {
            // For kind 0, this stops the fragment's recycler view from intercepting the drag and
            // clears its canRequestDisallow flag until up or cancel sets the flag back.
            MotionEvent.ACTION_DOWN -> {
                pressed = true
                invalidate()
                val dispatch = indicatorChangeListener as CallbackDispatcher?
                if (dispatch != null) {
                    // type 0 is the goods detail page, any other type the zoom page
                    when (dispatch.kind) {
                        0 -> {
                            val fragment = dispatch.owner as GoodsDetailFragment
                            (GoodsDetailFragment.bindingOf(fragment) as DetailsGoodsDetailFragmentBinding).detailsRecyclerView.requestDisallowInterceptTouchEvent(
                                true
                            )
                            (GoodsDetailFragment.bindingOf(fragment) as DetailsGoodsDetailFragmentBinding).detailsRecyclerView.canRequestDisallow = false
                        }

                        else -> {}
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // The banner moves only when the finger enters a different valid slot, so the
                // vibration fires once per slot change, not on every move event.
                val index = (event.x / stepWidth).toInt()
                if (index >= 0 && index != config.currentPosition && index < config.indicatorSize) {
                    val dispatch = indicatorChangeListener as CallbackDispatcher?
                    if (dispatch != null) {
                        when (dispatch.kind) {
                            0 -> {
                                VibrationUtil.vibrateShot()
                                val fragment = dispatch.owner as GoodsDetailFragment
                                // The target page is the first item of the selected colour's range
                                // plus the slot, e.g. first 4 and slot 2 give page 6; with no
                                // range for that colour, it starts from 0.
                                val firstItemIndex = fragment.colorRanges[fragment.colorId]?.first ?: 0
                                fragment.banner.setCurrentItem(
                                    firstItemIndex + index,
                                    false
                                )
                            }

                            else -> {
                                VibrationUtil.vibrateShot()
                                val activity = dispatch.owner as GoodsImageZoomActivity
                                // Same mapping for the zoom activity, using its selectedColorId.
                                val firstItemIndex = activity.colorRanges[activity.selectedColorId]?.first ?: 0
                                (activity.binding as DetailsMainZoomImageNewBinding).zoomImageBanner.setCurrentItem(
                                    firstItemIndex + index,
                                    false
                                )
                            }
                        }
                    }
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> {
                // Ends the press highlight; for kind 0 it sets canRequestDisallow on the
                // fragment's recycler view back to true.
                pressed = false
                invalidate()
                val dispatch = indicatorChangeListener as CallbackDispatcher?
                if (dispatch != null) {
                    when (dispatch.kind) {
                        0 -> {
                            val fragment = dispatch.owner as GoodsDetailFragment
                            (GoodsDetailFragment.bindingOf(fragment) as DetailsGoodsDetailFragmentBinding).detailsRecyclerView.canRequestDisallow = true
                        }

                        else -> {}
                    }
                }
            }

            else -> return super.onTouchEvent(event)
        }
        return true
    }

    /**
     * Scales the bitmap to an iconSize square, without keeping its aspect ratio. iconSize is
     * shared with the video icon, so whichever setter runs last sets the size of both.
     */
    fun setPicIcon(bitmap: Bitmap, size: Int) {
        this.iconSize = size.coerceAtLeast(config.normalWidth)
        val oldWidth = bitmap.width
        val oldHeight = bitmap.height
        val matrix = Matrix()
        matrix.postScale(iconSize.toFloat() / oldWidth, iconSize.toFloat() / oldHeight)
        this.picBitmap = Bitmap.createBitmap(bitmap, 0, 0, oldWidth, oldHeight, matrix, true)
    }

    /**
     * Same scaling as setPicIcon, stored for the video slot, and it also sets the shared iconSize.
     */
    fun setVideoIcon(bitmap: Bitmap, size: Int) {
        this.iconSize = size.coerceAtLeast(config.normalWidth)
        val oldWidth = bitmap.width
        val oldHeight = bitmap.height
        val matrix = Matrix()
        matrix.postScale(iconSize.toFloat() / oldWidth, iconSize.toFloat() / oldHeight)
        this.videoBitmap = Bitmap.createBitmap(bitmap, 0, 0, oldWidth, oldHeight, matrix, true)
    }
}
