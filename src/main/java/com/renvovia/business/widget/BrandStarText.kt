package com.renvovia.business.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A form field's title, marked with a leading "*" as required unless the form says the field is
 * optional (setNeedShowPrefix(false)).
 */
class BrandStarText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var prefixHidden = false

    fun setNeedShowPrefix(needShowPrefix: Boolean) {
        prefixHidden = !needShowPrefix
        text = text
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val title = text?.toString()?.removePrefix(PREFIX)
        super.setText(if (!prefixHidden && !title.isNullOrEmpty()) PREFIX + title else title, type)
    }

    private companion object {
        const val PREFIX = "*"
    }
}
