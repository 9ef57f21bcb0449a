package com.renvovia.goods.search.clip.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * An image view moved and scaled through its image matrix. It keeps the image's corners and
 * centre in view coordinates as the matrix changes, and the size of its content area once laid out.
 */
open class TransformImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(context, attrs, defStyle) {

    /** The image's corners (x, y pairs: top-left, top-right, bottom-right, bottom-left) as shown. */
    val mCurrentImageCorners = FloatArray(8)
    val mCurrentImageCenter = FloatArray(2)
    private val initialImageCorners = FloatArray(8)
    private val initialImageCenter = FloatArray(2)

    val currentImageMatrix = Matrix()

    var mThisImageViewWidth = 0
    var mThisImageViewHeight = 0

    /** Hears the double-tap fit and the end of a zoom (the clip page's button listener). */
    var mTransformImageListener: zh.CropGestureListener? = null

    /** Told of each matrix set through [dispatchMatrixChanged]. */
    var matrixChangeListener: ((Matrix) -> Unit)? = null

    /** Set once a bitmap has arrived from its load, even one that is not shown. */
    var mBitmapDownLoad = false

    /** Set once the image has been laid out in the view, so moves and scales apply to it. */
    var mBitmapLaidOut = false

    init {
        scaleType = ScaleType.MATRIX
    }

    /** The shown bitmap, or null while the drawable is not a bitmap. */
    val viewBitmap: Bitmap?
        get() = (drawable as? BitmapDrawable)?.bitmap

    /** The image's scale: the length of the matrix's first column. */
    val mCurrentScale: Float
        get() {
            val values = FloatArray(9)
            currentImageMatrix.getValues(values)
            return sqrt(values[Matrix.MSCALE_X].pow(2) + values[Matrix.MSKEW_Y].pow(2))
        }

    override fun setImageBitmap(bm: Bitmap?) {
        mBitmapLaidOut = false
        super.setImageBitmap(bm)
    }

    override fun setImageMatrix(matrix: Matrix) {
        super.setImageMatrix(matrix)
        currentImageMatrix.set(matrix)
        currentImageMatrix.mapPoints(mCurrentImageCorners, initialImageCorners)
        currentImageMatrix.mapPoints(mCurrentImageCenter, initialImageCenter)
    }

    fun dispatchMatrixChanged(matrix: Matrix) {
        matrixChangeListener?.invoke(matrix)
    }

    fun postTranslate(deltaX: Float, deltaY: Float) {
        if (deltaX != 0f || deltaY != 0f) {
            currentImageMatrix.postTranslate(deltaX, deltaY)
            imageMatrix = currentImageMatrix
        }
    }

    /** Scales by [deltaScale] (a factor, 1 leaves the scale) about ([px], [py]). */
    open fun postScale(deltaScale: Float, px: Float, py: Float) {
        if (deltaScale != 0f) {
            currentImageMatrix.postScale(deltaScale, deltaScale, px, py)
            imageMatrix = currentImageMatrix
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed || (drawable != null && !mBitmapLaidOut)) {
            mThisImageViewWidth = width - paddingRight - paddingLeft
            mThisImageViewHeight = height - paddingBottom - paddingTop
            onImageLaidOut()
        }
    }

    /** Takes the drawable's bounds as the image's own corners once the view has its size. */
    protected open fun onImageLaidOut() {
        val drawable = drawable ?: return
        val rect = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        floatArrayOf(rect.left, rect.top, rect.right, rect.top, rect.right, rect.bottom, rect.left, rect.bottom)
            .copyInto(initialImageCorners)
        initialImageCenter[0] = rect.centerX()
        initialImageCenter[1] = rect.centerY()
        mBitmapLaidOut = true
        imageMatrix = currentImageMatrix
    }
}
