/*
 * An edit field paired with a tip line: the tip is hidden in the focus and unfocus looks and shows
 * a message in showError. The inner BrandEditView holds the background, and this view only passes
 * FOCUS, UN_FOCUS or ERROR to its setBgState. The modeType attribute picks the input setup at
 * inflation: phone digits capped by the current country's length, e-mail up to 100 characters, a
 * 4-digit code or 50-character text. Focus changes on the field go to a
 * BrandTipEditFocusDispatcher built with this view.
 */
package com.renvovia.user.login.brand.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.renvovia.business.locale.CountryManager
import com.renvovia.user.R
import com.renvovia.user.login.brand.view.BrandEditView.State
import loginstore.LoginStore

open class BrandTipEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * addOnEdFocusChangeListener only appends here; the field's own listener stays the dispatcher
     * set in init.
     */
    var onFocusChangeListenerList: MutableList<OnFocusChangeListener> = ArrayList()
    var tipView: TextView
    var edBrand: BrandEditView
    var hintContent: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.tip_brand_edit_view_layout, this, true)

        tipView = findViewById(R.id.tv_tip)
        edBrand = findViewById(R.id.ed_brand)
        // Assigning edBrand.onFocusChangeListener again elsewhere would replace this dispatcher.
        edBrand.onFocusChangeListener = BrandTipEditFocusDispatcher(this)

        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.BrandTipEditView)
            // A string resource id wins over a raw string; -1 means no resource, and a null result
            // leaves the hint as inflated.
            hintContent = ta.getResourceId(R.styleable.BrandTipEditView_hint, -1)
                .let { id ->
                    if (id != -1) {
                        context.getString(id)
                    } else {
                        ta.getString(R.styleable.BrandTipEditView_hint)
                    }
                }
            hintContent?.let { content ->
                edBrand.setHint(content)
            }
            // modeType defaults to 0, so attributes without it give phone mode; values outside 0
            // to 3 leave the field as inflated, and without attrs no mode is applied.
            val mode = ta.getInt(R.styleable.BrandTipEditView_modeType, 0)
            when (mode) {
                // phone number
                0 -> setPhoneMode()
                // e-mail
                1 -> findViewById<EditText>(R.id.ed_brand).run {
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    filters = arrayOf(InputFilter.LengthFilter(100))
                }
                // verification code
                2 -> setOtpMode()
                // name
                3 -> setNameMode()
            }

            // Only "action_done" and "action_next" are recognised; other values are ignored.
            val imeOption = ta.getString(R.styleable.BrandTipEditView_imeOptions)
            if(!imeOption.isNullOrEmpty()){
                when(imeOption){
                    "action_done"->findViewById<EditText>(R.id.ed_brand).imeOptions = EditorInfo.IME_ACTION_DONE
                    "action_next"->findViewById<EditText>(R.id.ed_brand).imeOptions = EditorInfo.IME_ACTION_NEXT
                }
            }

            ta.recycle()
        }

    }

    /**
     * Sets the tip and the ERROR background but leaves the field's focus as it is.
     */
    fun showError(errorTip: String) {
        tipView.visibility = VISIBLE
        tipView.text = errorTip
        edBrand.setBgState(State.ERROR)
    }

    fun addOnEdFocusChangeListener(l: OnFocusChangeListener) {
        onFocusChangeListenerList.add(l)
    }

    fun showFocus() {
        tipView.visibility = GONE
        edBrand.setBgState(State.FOCUS)
    }

    fun showUnfocus() {
        tipView.visibility = GONE
        edBrand.setBgState(State.UN_FOCUS)
    }

    fun setEditContent(text: String) {
        edBrand.setText(text)
    }

    fun setNameMode() {
        findViewById<EditText>(R.id.ed_brand).run {
            inputType = InputType.TYPE_CLASS_TEXT
            filters = arrayOf(InputFilter.LengthFilter(50))
        }

    }

    /**
     * Uses the country current when this runs; it is private and called only from init, so the cap
     * does not follow later country changes. With no matching entry, the cap is 10.
     */
    private fun setPhoneMode() {

        findViewById<EditText>(R.id.ed_brand).run {
            inputType = InputType.TYPE_CLASS_NUMBER
            val countryPhoneConfig = LoginStore.loginInitConfig?.phoneCountryList?.find { it.countryCode == CountryManager.getCurrentCountry() }
            val phoneMaxLength = countryPhoneConfig?.phoneMaxLength ?: 10

            filters = arrayOf(InputFilter.LengthFilter(phoneMaxLength))
        }

    }

    /**
     * Digits only, at most 4 characters; the filters replace earlier ones.
     */
    fun setOtpMode() {

        findViewById<EditText>(R.id.ed_brand).run {
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(4))
        }

    }


    /**
     * Null for an empty field, matching BrandPhoneTipEditView's getEditContent.
     */
    fun getEditContent(): String? {
        return if (edBrand.text == null || edBrand.text!!.isEmpty()) {
            null
        } else {
            edBrand.text.toString()
        }
    }
}
