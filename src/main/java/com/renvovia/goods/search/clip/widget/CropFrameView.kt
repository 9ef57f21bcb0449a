package com.renvovia.goods.search.clip.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import appcontext.AppContextProvider
import com.google.android.play.core.appupdate.ClipHelper
import crop.CropFrameDragListener
import app.login.CropFrameListener
import app.login.CropRectUpdater
import app.core.DispatchRunnable
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt
import util.DensityUtils

class CropFrameView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    internal var viewWidth = 0
    internal var viewHeight = 0
    internal var aspectRatio = 0f
    internal var mCropFrameViewChangeListener: CropFrameListener? = null
    var mCropFrameDragListener: CropFrameDragListener? = null
    private var pendingAspectRatio = false

    // Color of the area outside the crop rect; transparent while dragging.
    internal var overlayColor = defaultOverlayColor

    private var dismissRunnable: DispatchRunnable? = null

    // Number of pointers currently down.
    private var pointerCount : Int = 0

    // Scratch rect for drawing and drag calculations
    private val tempRect = RectF()

    // Current image area, limits where the frame can be dragged.
    private val currentImageRect = RectF()
    // Crop rect in view coordinates.
    val mCropViewRect = RectF()
    /**
     * Eight floats as x,y pairs: top-left, top-right, bottom-right, bottom-left.
     */
    private var cornerPoints = FloatArray(8)

    private val framePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 0-3: corners, 4-7: edges, -1: nothing is dragged.
    private var dragMode = -1

    // Record the last touch point
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    init {
        // 1 dp is converted to pixels, so the frame line has the same physical width on every
        // density.
        framePaint.strokeWidth = DensityUtils.dp2px(AppContextProvider.getAppContext(), 1).toFloat()
        framePaint.color = Color.WHITE
        framePaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth.toFloat()
        borderPaint.color = Color.WHITE
        borderPaint.style = Paint.Style.STROKE
        val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        cornerPaint.strokeWidth = DensityUtils.dp2px(AppContextProvider.getAppContext(), 1).toFloat()
        cornerPaint.setColor(Color.WHITE)
        // -1 marks that no touch point has been recorded yet.
        lastTouchX = -1f
        lastTouchY = -1f
    }

    /** Takes its size; with no crop rect yet, the frame starts over the whole view and the image takes it as its bounds. */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            viewWidth = width - paddingRight - paddingLeft
            viewHeight = height - paddingBottom - paddingTop
            if (mCropViewRect.isEmpty) {
                mCropViewRect.set(paddingLeft.toFloat(), paddingTop.toFloat(), (paddingLeft + viewWidth).toFloat(), (paddingTop + viewHeight).toFloat())
                updateCornerPoints()
                (mCropFrameViewChangeListener as? CropRectUpdater)?.applyCropRect(mCropViewRect)
            }
        }
    }

    /** Takes [rect] as the crop rect and redraws the frame on it. */
    fun setCropRect(rect: RectF) {
        mCropViewRect.set(rect)
        updateCornerPoints()
        postInvalidate()
    }

    internal fun updateCornerPoints() {
        val rect = mCropViewRect
        // A new array is built from mCropViewRect. Call this after the rect changes, or the points
        // stay stale.
        cornerPoints = floatArrayOf(
            rect.left,
            rect.top,    // Top-left corner
            rect.right,
            rect.top,    // Top-right corner
            rect.right,
            rect.bottom, // Bottom-right corner
            rect.left,
            rect.bottom   // Bottom-left corner
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Read overlayColor
        val capturedOverlayColor = overlayColor

        // Draw the overlay
        canvas.save()
        // clipOut excludes the crop rect, so drawColor only tints the area outside it. restore()
        // then removes the clip before the frame is drawn.
        ClipHelper.clipOut(canvas, mCropViewRect)
        canvas.drawColor(capturedOverlayColor)
        canvas.restore()

        // Draw the frame
        canvas.save()
        // The frame is drawn unclipped and on top of the overlay, using the 1 dp framePaint
        // stroke.
        canvas.drawRect(mCropViewRect, framePaint)
        canvas.restore()
    }

    companion object {
        // Dims the image outside the crop rect (55% black).
        val defaultOverlayColor = Color.parseColor("#8C000000")
        val borderWidth = DensityUtils.dp2px(AppContextProvider.getAppContext(), 2)
    }
}
