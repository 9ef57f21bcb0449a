/*
 * Draws an orange ball and a yellow ball that swing across the view as mirror images, one full
 * cycle per second, repeating forever. Each update of the animator turns the current angle into
 * both ball centres and invalidates the view, and onDraw then paints the two balls. The radius and
 * travel range that the update uses are fixed in onMeasure. The animation runs only while the view
 * is attached.
 */
package com.renvovia.theme.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import com.renvovia.theme.R
import kotlin.math.PI
import kotlin.math.ceil
import kotlin.math.cos

class ThmAnimateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ValueAnimator.AnimatorUpdateListener {
    companion object {
        val colorOrange = Color.parseColor("#FFFF4800")
        val colorYellow = Color.parseColor("#FFFDEC5D")
    }

    private var viewWidth = 0.0f
    private var viewHeight = 0.0f

    private var ballRadius = 0.0f
    private var travelRange = 0.0f

    private var animAngle = 0.0f
    private val animator = ValueAnimator.ofFloat(0.0f, (PI * 2).toFloat()).apply {
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
        duration = 1000
        addUpdateListener(this@ThmAnimateView)
    }

    private var orangeBallCenter = PointF()
    private var yellowBallCenter = PointF()
    private val paint = Paint()

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.ThmAnimateView
        ).apply {
            ballRadius = getDimension(R.styleable.ThmAnimateView_thm_ball_radius, 0.0f)
        }.recycle()
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // animatedValue is converted to a Float through its string form, and a null value falls
        // back to angle 0.
        animAngle = (animation.animatedValue ?: 0.0f).toString().toFloat()

        // Orange x is (1 + cos a) * travelRange + radius, rounded up. With width 120, radius 20
        // and travelRange 40, a = 0 gives 100, near the right edge, and a = π gives 20, near the
        // left edge. Yellow x mirrors it as the width minus orange x.
        orangeBallCenter.set(
            ceil(
                ((1 + cos(animAngle)) * travelRange + ceil(ballRadius))
            ).toFloat(),
            viewHeight / 2
        )
        yellowBallCenter.set(
            viewWidth - orangeBallCenter.x,
            orangeBallCenter.y
        )
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // In the first half of the cycle orange is painted last and covers yellow where they
        // overlap; in the second half yellow is painted last.
        if (animAngle.toDouble() < PI) {
            paint.color = colorYellow
            canvas?.drawCircle(yellowBallCenter.x, yellowBallCenter.y, ballRadius, paint)
            paint.color = colorOrange
            canvas?.drawCircle(orangeBallCenter.x, orangeBallCenter.y, ballRadius, paint)
        } else {
            paint.color = colorOrange
            canvas?.drawCircle(orangeBallCenter.x, orangeBallCenter.y, ballRadius, paint)
            paint.color = colorYellow
            canvas?.drawCircle(yellowBallCenter.x, yellowBallCenter.y, ballRadius, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        viewWidth = widthSize.toFloat()
        viewHeight = heightSize.toFloat()

        // A radius left at 0 by the attribute, or one that is too large, is clamped to the smaller
        // of a sixth of the width and half the height.
        if (ballRadius <= 0 || ballRadius > (viewWidth / 6).coerceAtMost((viewHeight / 2))) {
            ballRadius = (viewWidth / 6).coerceAtMost(
                viewHeight / 2
            )
        }
        // travelRange is half the width that is left after one diameter, so the orange centre
        // ranges from the radius to the width minus the radius.
        travelRange = (viewWidth - ballRadius * 2) / 2
    }
}
