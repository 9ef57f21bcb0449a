/*
 * Scrolls a single-line TextView's text sideways by animating its start padding from its left
 * padding down to a large negative value with a ValueAnimator. The text width is measured once at
 * construction. startScroll sizes each run from the view's current width, so it relies on the view
 * already having one. When a run ends, padding is restored and, while started is true, startScroll
 * builds a fresh animator for the next loop. resetAnimator stops the current animator and strips
 * its listeners.
 */
package com.renvovia.android.infrastructure.component.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.widget.TextView

class MarqueeTextHelper(private val textView: TextView) {

    /**
     * Delay in ms before each run, including runs restarted from onAnimationEnd.
     */
    private val startDelay: Long = 300

    private var lineHeight: Float = 0f

    private val initialPaddingLeft: Float
    private var scrollX: Float

    private var scrollDistance: Float = 0f
    private var textWidth: Int = 0
    private val separator = "\t\t\t\t\t"
    private var displayText: String = ""
    private var originalText: String = ""
    private var animator: ValueAnimator? = null
    private var started = false
    private var needsScroll = false

    init {
        textView.setSingleLine(true)

        initialPaddingLeft = textView.paddingLeft.toFloat()

        scrollX = initialPaddingLeft

        // Ascent is negative in font metrics, so negating it and adding descent gives a positive
        // line height.
        lineHeight = textView.paint.fontMetrics.run {
            -ascent + descent
        }

        // Measured once here, so later text changes don't update it; empty text gives 0, which
        // leaves needsScroll false so startScroll never divides by it.
        textWidth = textView.paint.measureText(textView.text.toString()).toInt()
        needsScroll = textWidth > 0

        displayText = textView.text.toString()
        originalText = textView.text.toString()
    }

    fun resetAnimator() {
        if (animator?.isRunning == true) {
            animator?.cancel()
        }


        // Removing listeners keeps this old animator from touching padding or starting another run
        // afterwards.
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
    }

    fun startScroll() {
        started = true
        // 判断是否需要滚动
        if (needsScroll) {
            val containerWidth = textView.width - textView.paddingStart - textView.paddingEnd


            // Integer count of whole copies that fit, e.g. container 600 and textWidth 250 give 2,
            // so repeatCount is 5.
            val needMinCount = containerWidth / textWidth

            val repeatCount = needMinCount + 3

            val separatorWidth = textView.paint.measureText(separator + textView.text).toInt()

            displayText = originalText
            for (i in 0 until repeatCount) {
                displayText += separator + textView.text
            }


            val encWidth = textView.paint.measureText(separator).toInt()

            // Each copy shifts by textWidth plus one separator minus the left padding, e.g. 250 +
            // 40 - 10 = 280. With repeatCount 5, endX is -1400, so padding runs from 10 to -1400.
            val fillPadding: Int = textWidth + encWidth - textView.paddingLeft

            val startX: Int = textView.paddingLeft

            val endX: Int = -repeatCount * fillPadding

            animator = ValueAnimator.ofInt(startX, endX).apply {
                startDelay = this@MarqueeTextHelper.startDelay  // 设置启动延迟
                // Three ms per pixel of copies, text and container, e.g. separatorWidth 290 gives
                // (5*290 + 250 + 600) * 3 = 6900 ms at constant speed.
                duration = (((repeatCount) * separatorWidth) + textWidth + containerWidth).times(3f).toLong()
                interpolator = LinearInterpolator()
                // setPaddingRelative sets the start padding to the animated value and zeroes top,
                // end and bottom padding.
                addUpdateListener {
                    // 自定义动画更新逻辑，可以使用scrollX
                    textView.setPaddingRelative(it.animatedValue as Int, 0, 0, 0)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)

                        // Restoring the initial padding first makes every loop begin from the same
                        // position.
                        textView.setPaddingRelative(initialPaddingLeft.toInt(), 0, 0, 0)

                        if (started) {
                            startScroll()
                        }

                    }
                })
                start()
            }
        }


    }
}
