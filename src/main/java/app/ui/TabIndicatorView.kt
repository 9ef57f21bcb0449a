/*
 * A vertical linear layout that draws a coloured indicator bar next to its tab children, with
 * colour, width, gravity and corner radius read from the owning VerticalTabLayout. updateLayout
 * sets the padding and the left edge, and moveIndicator reads the selected child's bounds and
 * posts an IndicatorAnimator. That animator's listeners write the shared edge fields and
 * invalidate the view, and onDraw paints the rectangle from those fields.
 */
package app.ui

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.widget.LinearLayout
import app.runner.TaskRunnable
import com.renvovia.android.infrastructure.component.ui.tablayout.VerticalTabLayout

class TabIndicatorView(
    private val tabLayout: VerticalTabLayout,
    context: Context
    ) :
    LinearLayout(context) {

    private val paint = Paint()
    private val rect = RectF()

    var indicatorTop = 0f
    var indicatorLeft = 0.0f
    var indicatorBottom = 0f
    var indicatorRight = 0.0f
    var animatorSet: AnimatorSet ?= null

    companion object {
        const val DEFAULT_MODE = 0
    }


    init {
        // A LinearLayout skips onDraw by default, so without this the indicator would never paint.
        setWillNotDraw(false)
        setOrientation(LinearLayout.VERTICAL)
        paint.isAntiAlias = true
        updateLayout()
    }


    fun updateLayout() {
        // 指示器位置：1 左侧，2 右侧，3 无内边距
        val gravity: Int = tabLayout.indicatorGravity
        if (gravity != 3) {
            when (gravity) {
                1 -> {
                    indicatorLeft = 0.0f
                    indicatorRight = tabLayout.indicatorWidth + indicatorLeft
                    // With left gravity the bar sits in the left padding; for example, width 6
                    // gives edges 0 to 6 and pushes the tabs 6 px right.
                    setPadding(tabLayout.indicatorWidth, 0, 0, 0)
                }
                // Right gravity reserves the bar's width as right padding.
                2 -> setPadding(
                    0,
                    0,
                     tabLayout.indicatorWidth,
                    0
                )
            }
        } else {
           setPadding(0, 0, 0, 0)
        }
        post(TaskRunnable(3, tabLayout, this))
    }

    fun moveIndicator() {
        val position: Int = tabLayout.getSelectedTabPosition()

        // getChildAt returns null for an out-of-range index, and assigning that to the non-null
        // View throws.
        val tabView:View = getChildAt(position)
        val targetTop = tabView.top.toFloat()
        val targetBottom = tabView.bottom.toFloat()

        // When the edges are already equal, no animation is posted, so reselecting the current tab
        // changes nothing.
        if (indicatorTop != targetTop || indicatorBottom != targetBottom) {
            if (animatorSet != null && animatorSet!!.isRunning) {
                // Ending a running set jumps the edges to its final values, and the posted
                // animator then starts from those edges.
                animatorSet!!.end()
            }
            post(IndicatorAnimator(this, targetTop, targetBottom))

        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = tabLayout.indicatorColor

        rect.left = indicatorLeft
        rect.top = indicatorTop
        rect.right = indicatorRight
        rect.bottom = indicatorBottom

        // A radius of zero or less draws square corners.
        if (tabLayout.indicatorCorners > 0) {
            canvas.drawRoundRect(
                rect,
                tabLayout.indicatorCorners.toFloat(),
                tabLayout.indicatorCorners.toFloat(),
                paint
            )
        } else {
            canvas.drawRect(rect, paint)
        }
    }


}
