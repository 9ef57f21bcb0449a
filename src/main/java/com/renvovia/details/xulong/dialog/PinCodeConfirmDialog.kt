/*
 * Centered XPopup dialog that collects a postcode and checks it when confirm is tapped. onCreate
 * finds the views, wires both buttons and the focus and content listeners, and caps input length
 * according to the EnvSuffixHelper postcode style. onClick shows the error tip when the text
 * breaks a rule for that style, and hides it otherwise. A valid confirm only hides the tip and
 * does not dismiss the dialog. onDismiss clears the text and the tip so the next showing starts
 * empty, and setTvErrorTip lets callers show their own message.
 */
package com.renvovia.details.xulong.dialog

import android.content.Context
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.android.gms.internal.firebase_auth_api.InputPatterns
import com.lxj.xpopup.core.CenterPopupView
import com.renvovia.business.widget.EditTextSuper
import com.renvovia.details.BuildConfig
import com.renvovia.details.R
import env.EnvSuffixHelper
import pincode.FocusChangeListener
import pincode.TextWatcherListener
import textinput.TextContentListener

class PinCodeConfirmDialog(context: Context) : CenterPopupView(context),
    View.OnClickListener {

    var inputEdit: EditTextSuper? = null
    var tvErrorTip: TextView? = null

    var confirmButton: Button? = null
    var cancelButton:Button? = null

    /**
     * Read once per instance from the build flavor. It selects the six-digit rule in onClick.
     */
    val isIndia = "india" == BuildConfig.FLAVOR

    override fun onClick(view: View?) {
        if (view === cancelButton) {
            dismiss()
        } else if (view === confirmButton) {
            // The checks are OR'd, so failing any one applicable rule counts as an error. India
            // needs exactly six digits. The hyphenated style needs "12345-678". The five-digit
            // style checks only the length, so "12a45" passes. A null field or null text skips the
            // error and falls through to hide the tip.
            if (inputEdit != null && inputEdit!!.text != null
                && (isIndia && !InputPatterns.matches(inputEdit!!.text, "^[0-9]\\d{5}$") // india
                        || (EnvSuffixHelper.usesHyphenatedPostcode()
                        && !InputPatterns.matches(inputEdit!!.text, "^\\d{5}\\-\\d{3}$"))
                        || (EnvSuffixHelper.usesFiveDigitPostcode()
                        && inputEdit!!.text!!.length != 5))
            ) {
                tvErrorTip!!.visibility = VISIBLE
                inputEdit!!.clearFocus()
                return
            }
            tvErrorTip!!.visibility = GONE
        }
    }

    public override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title)
        inputEdit = findViewById<EditTextSuper>(R.id.edit_input)
        tvErrorTip = findViewById<TextView>(R.id.tv_edit_input_error_tip)
        cancelButton = findViewById<Button>(R.id.btn_dialog_Left)
        confirmButton = findViewById<Button>(R.id.btn_dialog_right)
        cancelButton!!.setOnClickListener(this)
        confirmButton!!.setOnClickListener(this)

        inputEdit!!.setCustomFocusChangeListener(FocusChangeListener(this))
        inputEdit!!.setTextContentChangeListener(TextContentListener(this))

        // Each branch replaces the whole filter array. A length of 9 fits exactly the "12345-678"
        // shape. Only the hyphenated style also gets a text watcher.
        if (EnvSuffixHelper.usesHyphenatedPostcode()) {
            inputEdit!!.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(9)
            )
            inputEdit!!.addTextChangedListener(TextWatcherListener(this))
        } else if (EnvSuffixHelper.usesSixDigitPostcode()) {
            inputEdit!!.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(6)
            )
        } else if (EnvSuffixHelper.usesFiveDigitPostcode()) {
            inputEdit!!.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(5)
            )
        }
    }

    public override fun getImplLayoutId(): Int {
        return R.layout.details_dialog_product_detail_pincode
    }

    public override fun onDismiss() {
        super.onDismiss()
        inputEdit?.setText("")
        tvErrorTip?.visibility = GONE
    }

    /**
     * Has no effect until onCreate has found the tip view.
     */
    fun setTvErrorTip(result: String?) {
        if (tvErrorTip != null) {
            tvErrorTip?.visibility = VISIBLE
            tvErrorTip?.text = result
        }
    }
}
