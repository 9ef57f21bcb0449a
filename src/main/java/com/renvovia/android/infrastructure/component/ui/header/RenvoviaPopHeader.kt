/*
 * Shows a card header holding a back icon, a close icon and a title from an inflated layout. init
 * adds that layout to the card before any other access, and the lazy binding then finds those
 * children on first use, so the getter and the setters below all read views placed there by init.
 */
package com.renvovia.android.infrastructure.component.ui.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.ui.databinding.UiComponentRenvoviaPopHeaderBinding

class RenvoviaPopHeader : CardView {
    /**
     * Child views are looked up on first access, among the views that init inflates into this card.
     */
    private val bindingLazy = lazy { UiComponentRenvoviaPopHeaderBinding.bind(this) }
    private val binding get() = bindingLazy.value

    init {
        UiComponentRenvoviaPopHeaderBinding.inflate(android.view.LayoutInflater.from(context), this)
    }
    val leftView: ImageView
        get() {
            return binding.ivBack
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Width is whatever the super measurement produced; height is forced to 53 dp in pixels,
     * ignoring the height spec from the parent.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val height = AppHelpers.dpToPx(context, 53)
        setMeasuredDimension(measuredWidth, height)
    }

    /**
     * Passing null removes the listener from the back icon.
     */
    fun setLeftClickListener(listener: View.OnClickListener?) {
        binding.ivBack.setOnClickListener(listener)
    }

    fun setRightClickListener(listener: View.OnClickListener?) {
        binding.ivClose.setOnClickListener(listener)
    }

    fun setTitle(text: CharSequence) {
        binding.tvTitle.text = text
    }
}
