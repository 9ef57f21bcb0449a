/*
 * A phone-number field that pairs an area-code label with an edit box and a tip line, and swaps
 * the box row's background between focus, unfocus and error drawables. setCountryCode updates the
 * label, the stored prefix and the stored code, then caps the input length from the matching entry
 * in LoginStore's phone country list. setCountryCodeWithTip also re-checks the current text
 * against that country and shows either the configured error or the focus or unfocus look. Taps on
 * the area-code row reach the listener from setOnChangeAreaClickListener only when this is not an
 * India build and the one-second rate-limit check returns false.
 */
package com.renvovia.user.login.brand.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.business.locale.CountryManager
import com.renvovia.user.R
import com.renvovia.user.login.brand.type.TvType
import com.renvovia.user.login.brand.view.BrandEditView.State
import loginstore.LoginStore
import app.util2.DeviceUtils

class BrandPhoneTipEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Receives area-code row taps, with areaCodeView passed as the clicked view; while it is null,
     * taps do nothing.
     */
    private var areaChangeClickListener: OnClickListener? = null
    private val tipView: TextView
    var edBrand: BrandPhoneEditView
    private val editLayout: LinearLayout
    private val areaCodeView: TextView
    var phonePrefix: String? = null
        private set
    var hintContent: String? = null
    /**
     * Last state given to setBgState; it starts as UN_FOCUS, and init applies it.
     */
    internal var bgState = State.UN_FOCUS

    /**
     * Starts as the current country when the view is built; setCountryCode replaces it, and
     * showPhoneError uses it to look up the error text.
     */
    var countryCode: String? = CountryManager.getCurrentCountry()

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.phone_tip_brand_edit_view_layout, this, true)
        tipView = findViewById(R.id.tv_tip)
        edBrand = findViewById(R.id.ed_brand)
        editLayout = findViewById(R.id.ll_edit)

        // setBgState reads only editLayout, and edBrand for ERROR, both found above, so it can run
        // before areaCodeView is looked up.
        setBgState(bgState)
        edBrand?.let {
            // Only gaining focus changes the look here; losing focus keeps the current background
            // until another state is set.
            it.setOnEdFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    showFocus()
                }
            }
        }
        areaCodeView= findViewById(R.id.tv_area_code_phone_prefix)
        findViewById<LinearLayout>(R.id.ll_area_code_phone_prefix).setOnClickListener {
            if (!CountryManager.isIndiaBuild() && !DeviceUtils.isRateLimitedOneSecond()) {
                areaChangeClickListener?.onClick(areaCodeView)
            }
        }

        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.BrandTipEditView)
            // A string resource id wins; -1 means none, so the attribute's raw string is used, and
            // if that is also null the hint is left as inflated.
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

            // Only "action_next" is recognised; any other value leaves the layout's IME option in
            // place.
            val imeOption = ta.getString(R.styleable.BrandTipEditView_imeOptions)
            if(!imeOption.isNullOrEmpty()){
                when(imeOption){
                    "action_next"->findViewById<EditText>(R.id.ed_brand).imeOptions = EditorInfo.IME_ACTION_NEXT
                }
            }

            ta.recycle()
        }
    }

    /**
     * The error text comes from the phoneCountryList entry whose countryCode equals the stored
     * countryCode; with no config, list or entry, the tip is shown with null text.
     */
    fun showPhoneError() {
        val registerConfig = LoginStore.loginRecords
        val config = LoginStore.loginInitConfig?.phoneCountryList?.find { it.countryCode == countryCode }
        val error = config?.phoneCheckError
        tipView.visibility = VISIBLE
        tipView.text = error
        setBgState(State.ERROR)
        edBrand.clearFocus()
    }

    fun showFocus() {
        tipView.visibility = GONE
        setBgState(State.FOCUS)
    }

    fun showUnfocus() {
        tipView.visibility = GONE
        setBgState(State.UN_FOCUS)
    }

    /**
     * Maps each State to one drawable on editLayout, the row around the field; ERROR also drops
     * the field's focus.
     */
    fun setBgState(state: State) {
        bgState = state
        val background = when (state) {
            State.FOCUS -> AppCompatResources.getDrawable(
                context, R.drawable.et_brand_focus_bg
            )

            State.ERROR -> {
                edBrand.clearFocus()
                AppCompatResources.getDrawable(
                    context, R.drawable.et_brand_error_bg
                )
            }

            State.UN_FOCUS -> AppCompatResources.getDrawable(
                context, R.drawable.et_brand_un_focus_bg
            )
        }
        editLayout.background = background
    }

    /**
     * description: 设置国家码和区号前缀，并根据当前输入刷新提示状态
     */
    fun setCountryCodeWithTip(code: String?, phonePrefix: String?) {
        setCountryCode(code,phonePrefix)

        val editContent = getEditContent()
        // An empty field never shows the error, since getEditContent returns null for it; only
        // non-empty text that isValidInputForCountry rejects for the new code does.
        if (editContent != null && editContent.isNotEmpty() && !AppHelpers.isValidInputForCountry(TvType.PHONE,getEditContent(), code)) {
            showPhoneError()
        } else {
            // For valid or empty input, the look follows the field's current focus, which also
            // clears an earlier error.
            if (edBrand!!.hasFocus()){
                showFocus()
            }else{
                showUnfocus()
            }
        }
    }

    fun setEditContent(text: String) {
        edBrand.setText(text)
    }

    fun setOnChangeAreaClickListener(l: OnClickListener) {
        areaChangeClickListener = l
    }

    fun setOnEdFocusChangeListener(l: OnFocusChangeListener) {
        edBrand.onFocusChangeListener = l
    }

    fun setCountryCode(code: String?, phonePrefix: String?) {

        areaCodeView?.let {
            // Code "UK" with prefix "+44" is shown as "GB+44"; any other code is shown as given,
            // followed by the prefix.
            it.text = (if (code == "UK") "GB" else code.toString()) + phonePrefix
        }
        this.phonePrefix = phonePrefix
        this.countryCode = code
        // Re-applies the length cap for the new code, so a country change can shorten or lengthen
        // the allowed input.
        setPhoneMode(code)
    }

    fun setCountryIconVisible(isVisible: Boolean) {
        findViewById<View>(R.id.iv_show_country_code).visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * Empty text is reported as null, not "", so callers need only a null check.
     */
    fun getEditContent(): String? {
        val content: String? = if (edBrand.text == null || edBrand.text!!.isEmpty()) {
            null
        } else {
            edBrand.text.toString()
        }
        return content
    }

    /**
     * Digits only, capped by the country entry's phoneMaxLength, or 10 when LoginStore has no
     * config or no entry for the code; assigning filters replaces any earlier ones on the field.
     */
    private fun setPhoneMode(countryCode: String?) {
        findViewById<EditText>(R.id.ed_brand).run {
            inputType = InputType.TYPE_CLASS_NUMBER
            val config = LoginStore.loginRecords
            val countryPhoneConfig = LoginStore.loginInitConfig?.phoneCountryList?.find { it.countryCode == countryCode }
            val phoneMaxLength = countryPhoneConfig?.phoneMaxLength ?: 10

            filters = arrayOf(InputFilter.LengthFilter(phoneMaxLength))
        }
    }

    companion object {
        const val DEFAULT_MODE = 0

        /** The area code row's click, as the view's own listener on it does it. */
        @JvmStatic
        fun onAreaCodeClick(view: BrandPhoneTipEditView) {
            if (!CountryManager.isIndiaBuild() && !DeviceUtils.isRateLimitedOneSecond()) {
                view.areaChangeClickListener?.onClick(view.areaCodeView)
            }
        }
    }
}
