package com.renvovia.android.infrastructure.component.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One-line title that scrolls sideways while its marquee runs (page titles of the goods lists,
 * home banner titles and notices).
 */
class UucMarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setSingleLine(true)
        ellipsize = TextUtils.TruncateAt.END
    }

    /** Scrolls the text without end; a text that fits stays still. */
    public override fun startMarquee() {
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        // A TextView runs its marquee only while selected (or focused).
        isSelected = true
    }

    /** Stops scrolling; a text that does not fit ends with an ellipsis again. */
    public override fun stopMarquee() {
        isSelected = false
        ellipsize = TextUtils.TruncateAt.END
    }
}
