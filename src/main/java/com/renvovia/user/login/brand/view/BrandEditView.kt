/*
 * An EditText for the brand login screens that shows its state (focused, unfocused or error)
 * through its background drawable. When created from XML, it also takes its hint, input type,
 * length limit and IME action from BrandTipEditView attributes. Both constructors apply the same
 * base look and install an EditViewFocusListener; only the XML one reads attributes. setBgState is
 * the one place that maps a State to its drawable and records it in mState. The mode setters can
 * also be called later to switch the field's input rules.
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
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.business.locale.CountryManager
import com.renvovia.user.R
import loginstore.LoginStore

class BrandEditView : AppCompatEditText {

        /**
         * Stays in step with the background only when changes go through setBgState; assigning
         * mState alone does not change the look.
         */
        var mState: State = State.UN_FOCUS
        /**
         * Holds the hint resolved from XML; it stays null when no hint attribute was given or the
         * code-only constructor was used.
         */
        var hintContent: String? = null

        enum class State {
            FOCUS,    // 聚焦
            UN_FOCUS, // 失焦，默认
            ERROR     // 校验失败
        }

        constructor(context: Context) : super(context) {
            mState = State.UN_FOCUS
            setBgState(mState)
            setTextColor(Color.BLACK)
            setHintTextColor(ContextCompat.getColor(context, R.color.brand_text_hint_color))
            gravity = Gravity.CENTER_VERTICAL
            setPadding(
                AppHelpers.dpToPx(context, 10),
                0,
                AppHelpers.dpToPx(context, 10),
                0
            )
            onFocusChangeListener = EditViewFocusListener(this, 0)
        }

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {


            mState = State.UN_FOCUS
            setBgState(mState)

            setTextColor(Color.BLACK)
            setHintTextColor(ContextCompat.getColor(context, R.color.brand_text_hint_color))
            gravity = Gravity.CENTER_VERTICAL
            setPadding(
                AppHelpers.dpToPx(context, 10),
                0,
                AppHelpers.dpToPx(context, 10),
                0
            )

            onFocusChangeListener = EditViewFocusListener(this, 1)
            // The TypedArray must be recycled once read, which happens at the end of the apply
            // block.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BrandTipEditView)
            typedArray.apply {
                // The hint may be a string resource or a literal string; the resource id is tried
                // first, and -1 means none was given.
                val hintResId = getResourceId(R.styleable.BrandTipEditView_hint, -1)
                val hint = if (hintResId != -1) {
                    context.getString(hintResId)
                } else {
                    getString(R.styleable.BrandTipEditView_hint)
                }
                if (hint != null) {
                    setHint(hint)
                }
                hintContent = hint
                // Without a modeType attribute the field falls back to MODE_NUM; a value that
                // matches no mode leaves the input type and filters untouched.
                val mode = getInt(R.styleable.BrandTipEditView_modeType, DEFAULT_MODE)
                when (mode) {
                    MODE_NUM -> {
                        inputType = InputType.TYPE_CLASS_NUMBER
                        // The limit is the phoneMaxLength of the config entry whose countryCode
                        // equals the current country; a missing config, list, entry or length
                        // gives 10.
                        val maxNum =
                            LoginStore.loginInitConfig?.phoneCountryList?.firstOrNull {
                                it.countryCode == CountryManager.getCurrentCountry()
                            }?.phoneMaxLength ?: 10
                        // Assigning filters replaces the whole array, so this length filter
                        // becomes the only one left.
                        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxNum))
                    }

                    MODE_EMAIL -> {
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        val maxEmail = 100
                        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxEmail))
                    }

                    MODE_OTP -> {
                        setOtpMode()
                    }

                    MODE_NAME -> {
                        setNameMode()
                    }
                }
                val imeOptions = getString(R.styleable.BrandTipEditView_imeOptions)
                // Only the two literal values below change the IME action; any other string keeps
                // the default.
                if (imeOptions != null && imeOptions.isNotEmpty()) {
                    when (getString(R.styleable.BrandTipEditView_imeOptions)) {
                        "action_next" -> {
                            setImeOptions(EditorInfo.IME_ACTION_NEXT)
                        }

                        "action_done" -> setImeOptions(EditorInfo.IME_ACTION_DONE)
                    }

                }
                recycle()
            }
        }

    fun setNameMode() {
        inputType = InputType.TYPE_CLASS_TEXT
        val maxNameLength = 50
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxNameLength))
    }

    /**
     * Numeric input capped at OTP_LENGTH, which gives a four-digit code.
     */
    fun setOtpMode() {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(OTP_LENGTH))
    }

    fun setBgState(state: State) {
            this.mState = state
            when (state) {
                State.FOCUS -> background =
                    AppCompatResources.getDrawable(context, R.drawable.et_brand_focus_bg)

                State.UN_FOCUS -> background =
                    AppCompatResources.getDrawable(context, R.drawable.et_brand_un_focus_bg)

                State.ERROR -> background =
                    AppCompatResources.getDrawable(context, R.drawable.et_brand_error_bg)
            }
        }


        /**
         * This replaces the EditViewFocusListener set in the constructor, so whatever that
         * listener did on focus changes no longer runs.
         */
        fun setOnEdFocusChangeListener(listener: View.OnFocusChangeListener) {
            setOnFocusChangeListener(listener)
        }

        companion object {
            const val MODE_NUM: Int = 0
            const val MODE_EMAIL: Int = 1
            const val MODE_OTP: Int = 2
            const val MODE_NAME: Int = 3
            const val DEFAULT_MODE = 0
            const val OTP_LENGTH = 4
        }
    }
