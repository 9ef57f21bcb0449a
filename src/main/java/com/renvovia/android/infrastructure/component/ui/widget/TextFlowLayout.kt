/*
 * Lays out children left to right in rows that wrap at the layout's width, except that the
 * children after one special child, baseTextView, continue from where its last text line ends.
 * onMeasure and onLayout walk the children in the same order with the same four-state counter: 0
 * before baseTextView, 1 at it, 2 for children that still share its last line, and 3 once one of
 * them wraps. Measuring must come first, because layout and getTextLineEnd read measured sizes and
 * the text layout.
 */
package com.renvovia.android.infrastructure.component.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlin.math.max

class TextFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before the first measure pass, because both passes compare every child
     * against it and reading an unset lateinit throws. If it is not a child, every child is placed
     * by plain row wrapping.
     */
    lateinit var baseTextView: TextView

    /**
     * Gives children inflated from XML this class's margin-aware LayoutParams, so their XML
     * margins are counted by the width and height helpers.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val layoutWidth = r - l // 容器宽度
        var isNextLayer = 0  // 是否坐落在下一层 判断是否照顾TextView中的换行
        var currentX = 0
        var currentY = 0
        // Height of the current row with margins; it is added to currentY when a child wraps.
        var maxHeight = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Where this child is placed; currentX / currentY then move on for the next child
            var childLeft = currentX
            var childTop = currentY

            if (child == baseTextView){
                isNextLayer = 1
            }

            when(isNextLayer){
                0 -> {
                    // A child that would pass the right edge starts a new row at x 0, below the
                    // tallest child of the current row. For example, with width 300, currentX 200
                    // and a 150-wide child, 350 > 300, so the child wraps.
                    if (currentX + getWidthWithMargins(child) > layoutWidth) {
                        currentY += maxHeight
                        currentX = 0
                        maxHeight = getHeightWithMargins(child)
                        childLeft = currentX
                        childTop = currentY
                        currentX += getWidthWithMargins(child)
                    } else {
                        currentX += getWidthWithMargins(child)
                        maxHeight = max(maxHeight, getHeightWithMargins(child))
                    }
                }
                1 -> {
                    // baseTextView itself keeps childLeft = currentX, but currentX only moves to
                    // the end of its last text line rather than past its full width, so the next
                    // child can sit beside that line.
                    currentX += getTextLineEnd(baseTextView)
                    maxHeight = max(maxHeight, getHeightWithMargins(child))
                    isNextLayer = 2
                }

                2 -> {
                    // A child that does not fit after the text goes to a new row at x 0 and moves
                    // the state to 3, after which no child is aligned to the text.
                    if (currentX + getWidthWithMargins(child) > layoutWidth) {
                        currentY += maxHeight
                        maxHeight = getHeightWithMargins(child)
                        currentX = getWidthWithMargins(child)
                        childLeft = 0
                        childTop = currentY
                        isNextLayer = 3
                    } else {
                        // Align with the last text line of baseTextView
                        val _y = currentY + getHeightWithMargins(baseTextView) - ((baseTextView.layoutParams as MarginLayoutParams).bottomMargin) - baseTextView.lineHeight - baseTextView.paddingBottom
                        currentX += getWidthWithMargins(child)
                        // The row must reach down to this child's bottom: with _y 36 and a 30-high
                        // child, the row grows from 60 to 66.
                        maxHeight = max(maxHeight, _y - currentY + getHeightWithMargins(child))
                        childTop = _y
                    }
                }

                // After a wrap the counter stays at 3, which wraps children exactly as state 0
                // does.
                3 -> {
                    if (currentX + getWidthWithMargins(child) > layoutWidth) {
                        currentY += maxHeight
                        currentX = 0
                        maxHeight = getHeightWithMargins(child)
                        childLeft = currentX
                        childTop = currentY
                        currentX += getWidthWithMargins(child)
                    } else {
                        currentX += getWidthWithMargins(child)
                        maxHeight = max(maxHeight, getHeightWithMargins(child))
                    }
                }
            }

            val _layoutParams = (child.layoutParams as? MarginLayoutParams)
            // The bounds sit inside the margins: left is childLeft plus leftMargin, and right
            // works out to that plus measuredWidth. Children without MarginLayoutParams use zero
            // margins.
            child.layout(
                childLeft + (_layoutParams?.leftMargin ?: 0),
                childTop + (_layoutParams?.topMargin ?: 0),
                childLeft + getWidthWithMargins(child) - (_layoutParams?.rightMargin ?: 0),
                childTop + getHeightWithMargins(child) - (_layoutParams?.bottomMargin ?: 0)
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val maxHeight = MeasureSpec.getSize(heightMeasureSpec)

        // Every child first gets the parent's own specs, with margins not subtracted, so its width
        // and height are known before the row walk.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        var totalHeight = 0
        // Counts down the space left in the current row, where onLayout counts up an x offset; it
        // is reset to maxWidth on each wrap.
        var currentLineWidth = maxWidth
        var currentLineHeight = 0
        var isNextLayer = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)

            if (child == baseTextView){
                isNextLayer = 1
                // baseTextView is measured again, at most as wide as the row space left minus its
                // own horizontal margins, so its text wraps inside the rest of the current row.
                // For example, a 300-wide layout with 100 used and margins of 8 and 8 gives
                // AT_MOST 184.
                measureChild(
                    child,
                    MeasureSpec.makeMeasureSpec(currentLineWidth-((baseTextView.layoutParams as? MarginLayoutParams)?.let { margin -> margin.leftMargin + margin.rightMargin } ?: 0), MeasureSpec.AT_MOST),
                    heightMeasureSpec
                )
            }


            when(isNextLayer){
                0 -> {
                    // Wraps only when the remaining space is smaller than the child, so a child
                    // exactly as wide as the space left still fits.
                    if (currentLineWidth < getWidthWithMargins(child)) {
                        totalHeight += currentLineHeight
                        currentLineWidth = maxWidth
                        currentLineHeight = getHeightWithMargins(child)
                        currentLineWidth -= getWidthWithMargins(child)
                    } else {
                        currentLineWidth -= getWidthWithMargins(child)
                        currentLineHeight = max(currentLineHeight, getHeightWithMargins(child))
                    }
                }
                1 -> {
                    // Removes only the extent up to the end of the last text line, matching how
                    // onLayout advances currentX.
                    currentLineWidth -= getTextLineEnd(baseTextView)
                    currentLineHeight =  max(currentLineHeight, getHeightWithMargins(child))
                    isNextLayer = 2

                }
                2 -> {
                    if (currentLineWidth < getWidthWithMargins(child)) {
                        totalHeight += currentLineHeight
                        currentLineHeight = getHeightWithMargins(child)
                        currentLineWidth = maxWidth
                        currentLineWidth -= getWidthWithMargins(child)
                        isNextLayer = 3
                    } else {

                        // Offset of the last text line from the row top: the measured height with
                        // margins, less bottomMargin and one lineHeight. The row grows to that
                        // offset plus the child's height.
                        val _height = getHeightWithMargins(baseTextView) - ((baseTextView.layoutParams as MarginLayoutParams).bottomMargin) - baseTextView.lineHeight
                        currentLineWidth -= getWidthWithMargins(child)
                        currentLineHeight = max(currentLineHeight, _height + getHeightWithMargins(child))

                    }
                }
                3 -> {
                    if (currentLineWidth < getWidthWithMargins(child)) {
                        totalHeight += currentLineHeight
                        currentLineWidth = maxWidth
                        currentLineHeight = getHeightWithMargins(child)
                        currentLineWidth -= getWidthWithMargins(child)
                    } else {
                        currentLineWidth -= getWidthWithMargins(child)
                        currentLineHeight = max(currentLineHeight, getHeightWithMargins(child))
                    }
                }
            }
        }

        // The last row is never closed by a wrap, so its height is added here; with no children
        // the height is 0.
        totalHeight += currentLineHeight
        // Width is the size from the width spec whatever the children need, and the size from the
        // height spec is not used as a limit.
        setMeasuredDimension(maxWidth, totalHeight)
    }


    companion object {
        private fun getTextLineEnd(view: TextView): Int {
            val pl = view.paddingLeft

            val endAppend =  if(view.lineCount <= 1) {
                getWidthWithMargins(view)
            } else {
                if (view.layoutParams is MarginLayoutParams) {
                    val l = view.layout.getLineWidth(view.lineCount - 1).toInt()

                    l + (view.layoutParams as MarginLayoutParams).leftMargin
                } else {
                    view.layout.getLineWidth(view.lineCount - 1).toInt()
                }
            }
            return pl + endAppend
        }

        /**
         * Measured height plus top and bottom margins when the params carry margins, the same rule
         * getWidthWithMargins uses for width.
         */
        private fun getHeightWithMargins(view: View): Int {
            val params = view.layoutParams
            return if (params is MarginLayoutParams) {
                view.measuredHeight + params.topMargin + params.bottomMargin
            } else {
                view.measuredHeight
            }
        }

        private fun getWidthWithMargins(view: View): Int {
            val params = view.layoutParams
            return if (params is MarginLayoutParams) {
                view.measuredWidth + params.leftMargin + params.rightMargin
            } else {
                view.measuredWidth
            }
        }
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return LayoutParams(p)
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams()
    }

    class LayoutParams : MarginLayoutParams {
        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)
        /**
         * Used for children added without params; the MATCH_PARENT height makes measureChildren
         * offer such a child the full height from the parent's spec.
         */
        constructor() : super(WRAP_CONTENT, MATCH_PARENT)
        constructor(params: ViewGroup.LayoutParams?) : super(params)
    }
}
