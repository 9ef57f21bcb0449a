/*
 * Enforces a line limit on a FlexboxLayout by cutting surplus flex lines itself while the parent
 * stays unlimited. The init block copies whatever limit the parent holds into maxLines and resets
 * the parent to -1. After that, setMaxLine only records the value, and getFlexLinesInternal trims
 * to it.
 */
package com.renvovia.components.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayout

open class FlexBoxLayoutMaxLines @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FlexboxLayout(context, attrs, defStyleAttr) {

    var maxLines: Int = -1
        private set

    init{
        // Keep the configured line limit here and leave the parent unlimited
        setMaxLine(super.getMaxLine())
        super.setMaxLine(-1)
    }

    override fun setMaxLine(maxLine: Int) {
        maxLines = maxLine
    }

    @Deprecated("")
    override fun getMaxLine(): Int {
        return -1
    }

    // Drops the flex lines beyond the line limit
    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        val flexLinesInternal = super.getFlexLinesInternal()
        val flexLinesCount = flexLinesInternal.size
        // Trims only when the limit is positive and below the line count. With maxLines 2 and 5
        // lines, the sublist [2, 5) is cleared from the backing list, leaving 2. A limit of -1, 0
        // or 5 or more leaves the list unchanged.
        if (maxLines in 1..<flexLinesCount) {
            flexLinesInternal.subList(maxLines, flexLinesCount).clear()
        }
        return flexLinesInternal
    }
}
