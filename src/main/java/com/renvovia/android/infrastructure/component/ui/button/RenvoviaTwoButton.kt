/*
 * Lays out a secondary and a primary button side by side in one horizontal row, each taking an
 * equal share of the width with a 16 dp gap between them. Construction reads an optional text size
 * and button height from XML attributes, creates both buttons through their lazy properties when
 * init adds them, and applies the final values. The setLeft* methods act on the secondary button
 * and the setRight* methods on the primary one.
 */
package com.renvovia.android.infrastructure.component.ui.button

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.ui.R

class RenvoviaTwoButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Created on first access, which is the addView call in init; the 12f and 42 set here, and any
     * text size from the appearance style, are replaced by init's values.
     */
    val secondaryButton: RenvoviaSecondaryButton by lazy {
        RenvoviaSecondaryButton(context).apply {
            textSize = 12f
            buttonHeight = 42
            TextViewCompat.setTextAppearance(this, com.renvovia.theme.R.style.thm_text_semi_bold)
        }
    }
    val primaryButton: RenvoviaPrimaryButton by lazy {
        RenvoviaPrimaryButton(context).apply {
            textSize = 12f
            buttonHeight = 42
            TextViewCompat.setTextAppearance(this, com.renvovia.theme.R.style.thm_text_semi_bold)
        }
    }

    init {
        orientation = HORIZONTAL
        // Used when no attribute set is given or an attribute is missing; the size is read as an
        // integer, so 14 in XML becomes 14f.
        var finalTextSize = 12f
        var finalButtonHeight = 42
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RenvoviaTwoButton)
            finalTextSize =
                typedArray.getInt(R.styleable.RenvoviaTwoButton_ucc_two_text_size, 12).toFloat()
            finalButtonHeight =
                typedArray.getInt(R.styleable.RenvoviaTwoButton_ucc_two_button_height, 42)
            typedArray.recycle()
        }

        // Width 0 with weight 1 on both buttons splits the row equally; this 8 dp right margin
        // plus the primary's 8 dp left margin make the gap.
        val secondaryButtonParam = LayoutParams(
            0,
            AppHelpers.dpToPx(context, finalButtonHeight)
        )
        secondaryButtonParam.rightMargin = AppHelpers.dpToPx(context, 8)
        secondaryButtonParam.weight = 1f
        addView(secondaryButton, secondaryButtonParam)
        secondaryButton.buttonHeight = finalButtonHeight
        secondaryButton.textSize = finalTextSize

        val primaryButtonParam = LayoutParams(
            0,
            AppHelpers.dpToPx(context, finalButtonHeight)
        )
        primaryButtonParam.leftMargin = AppHelpers.dpToPx(context, 8)
        primaryButtonParam.weight = 1f
        addView(primaryButton, primaryButtonParam)
        primaryButton.buttonHeight = finalButtonHeight
        primaryButton.textSize = finalTextSize
    }

    fun setLeftButtonClickListener(listener: OnClickListener) {
        secondaryButton.setOnClickListener(listener)
    }

    fun setLeftButtonText(text: CharSequence) {
        secondaryButton.text = text
    }

    fun setRightButtonClickListener(listener: OnClickListener) {
        primaryButton.setOnClickListener(listener)
    }

    fun setRightButtonText(text: CharSequence) {
        primaryButton.text = text
    }

    fun setLeftButtonEnabled(enabled: Boolean) {
        secondaryButton.isEnabled = enabled
    }

    fun setRightButtonEnabled(enabled: Boolean) {
        primaryButton.isEnabled = enabled
    }
}
