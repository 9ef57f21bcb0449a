/*
 * Configures a numeric phone-number field. Both constructors set black text, the brand hint color,
 * vertical centering and 10 dp side padding. The XML constructor also reads the hint and IME
 * action from the BrandTipEditView styleable, and it caps the length from the login config entry
 * for the current country, read once at construction.
 */
package com.renvovia.user.login.brand.view

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.business.locale.CountryManager
import com.renvovia.user.R
import loginstore.LoginStore

class BrandPhoneEditView : androidx.appcompat.widget.AppCompatEditText {

    constructor(context: Context) : super(context) {
        setTextColor(Color.BLACK)
        setHintTextColor(ContextCompat.getColor(context, R.color.brand_text_hint_color))
        gravity = Gravity.CENTER_VERTICAL
        setPadding(AppHelpers.dpToPx(context, 10), 0, AppHelpers.dpToPx(context, 10), 0)
    }

    /**
     * Replaces any focus listener already set on this view, since it holds only one.
     */
    fun setOnEdFocusChangeListener(listener: View.OnFocusChangeListener) {
       onFocusChangeListener = listener
    }


    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    ) {
        setTextColor(Color.BLACK)
        setHintTextColor(ContextCompat.getColor(context, R.color.brand_text_hint_color))
        gravity = Gravity.CENTER_VERTICAL
        setPadding(AppHelpers.dpToPx(context, 10), 0, AppHelpers.dpToPx(context, 10), 0)

        val ty = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.BrandTipEditView
        )
        // A string resource id wins; otherwise the literal value is used, which may be null and
        // then leaves no hint.
        val hi = ty.getResourceId(R.styleable.BrandTipEditView_hint, -1)
        val hint =
            if (hi != -1) {
                context.getString(hi)
            } else {
                ty.getString(R.styleable.BrandTipEditView_hint)
            }
        setHint(hint)
        inputType = InputType.TYPE_CLASS_NUMBER
        // 按当前国家限制手机号长度，默认 10 位
        var maxLength = 10
        // For example, an entry matching the current country with phoneMaxLength 11 allows 11
        // characters. A missing config, no matching entry or a null length keeps 10.
        LoginStore.loginInitConfig?.phoneCountryList?.firstOrNull {
            it.countryCode == CountryManager.getCurrentCountry()
        }?.let {
            it.phoneMaxLength?.let { length -> maxLength = length }
        }
        // Assigning filters replaces any input filters set earlier on this field.
        filters =  arrayOf(InputFilter.LengthFilter(maxLength))


        // Only action_done and action_next are mapped. Any other value leaves imeOptions
        // unchanged.
        if (ty.getString(R.styleable.BrandTipEditView_imeOptions)?.isNotEmpty() == true) {
            when (ty.getString(R.styleable.BrandTipEditView_imeOptions)) {
                "action_done" -> imeOptions = EditorInfo.IME_ACTION_DONE
                "action_next" -> imeOptions = EditorInfo.IME_ACTION_NEXT
            }
        }
        ty.recycle()
    }
}
