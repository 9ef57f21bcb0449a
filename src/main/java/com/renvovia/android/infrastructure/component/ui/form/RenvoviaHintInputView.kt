/*
 * Gives an input field whose hint shrinks when the field is focused or holds text and grows back
 * otherwise. The field sits in a FrameLayout with the hint and an error label. Focus changes and
 * text edits both feed updateHint, and focus changes also redraw the background. updateBackground
 * chooses a drawable from the error, enabled and focus state, and setEnabled, setErrorText,
 * clearError and focus changes all call it. The lazy binding is first read in init, so the layout
 * is inflated during construction.
 */
package com.renvovia.android.infrastructure.component.ui.form

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.renvovia.android.infrastructure.component.ui.R
import com.renvovia.android.infrastructure.component.ui.databinding.UiComponentRenvoviaHintInputViewBinding

class RenvoviaHintInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * View.inflate with this as root attaches the layout to this FrameLayout and returns it, and
     * bind then finds the child views under it.
     */
    private val binding by lazy {
        UiComponentRenvoviaHintInputViewBinding.bind(View.inflate(context, R.layout.ui_component_renvovia_hint_input_view, this))
    }

    private val animateHint = true

    // 0: hint at full size, 1: hint shrunk
    private var hintState = 0
    /**
     * Both null and empty mean no error, because updateBackground checks it with
     * TextUtils.isEmpty.
     */
    private var errorText: CharSequence? = null

    init {
        bindListeners()
    }

    private fun bindListeners() {
        // The focus argument is ignored, and refreshState reads isFocused itself, so gaining and
        // losing focus both recompute the hint and background.
        binding.textInputEdit.onFocusChangeListener = OnFocusChangeListener { _, _ ->
            refreshState()
        }
        binding.textInputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable gives null here, and updateHint treats null as having input.
                updateHint(s?.isEmpty())
            }
        })
        binding.textInputHint.setTextIsSelectable(false)
        // A tap anywhere on the component moves focus to the EditText, but focusEditText does
        // nothing while disabled.
        binding.root.setOnClickListener {
            focusEditText()
        }
    }

    fun setInputType(type: Int) {
        binding.textInputEdit.inputType = type
    }

    fun updateHint(noInput: Boolean?) {
        if (animateHint) {
            // Unfocused and empty gives 0, full size. Focused and empty gives 1. Unfocused with
            // "abc" gives 1.
            val newState = if (binding.textInputEdit.isFocused || noInput == null || !noInput) 1 else 0
            // The state check stops repeated calls from restarting the 200 ms animation. When
            // shrunk, the hint scales to 0.68 wide and 0.6 tall.
            if (hintState != newState) {
                hintState = newState
                binding.textInputHint.animate()
                    .scaleX(if (hintState == 0) 1f else 0.68f)
                    .scaleY(if (hintState == 0) 1f else 0.6f)
                    .setDuration(200)
                    .start()
            }
        } else {
            binding.textInputHint.visibility = if (noInput == true) View.VISIBLE else View.GONE
        }
    }

    private fun refreshState() {
        updateBackground()
        // The text is read untrimmed, so whitespace-only text counts as input here, unlike in
        // getText.
        updateHint(binding.textInputEdit.text.toString().isEmpty())
    }

    private fun updateBackground() {
        // Order sets priority: an error beats disabled, and disabled beats focused. So a disabled
        // field with an error shows the error drawable.
        val bg = when {
            !TextUtils.isEmpty(errorText) -> R.drawable.ui_component_input_view_state_error
            !isEnabled -> R.drawable.ui_component_input_view_state_disable
            binding.textInputEdit.isFocused -> R.drawable.ui_component_input_view_state_active
            else -> R.drawable.ui_component_input_view_state_normal
        }
        binding.textInputEdit.setBackgroundResource(bg)
    }

    private fun focusEditText() {
        if (isEnabled) {
            binding.textInputEdit.requestFocus()
        }
    }

    /**
     * The EditText's enabled flag is kept in step with the container's, and the background is
     * redrawn for the new state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.textInputEdit.isEnabled = enabled
        updateBackground()
    }

    fun setHint(text: CharSequence) {
        binding.textInputHint.text = text
    }

    fun setText(text: CharSequence) {
        binding.textInputEdit.setText(text)
    }

    fun getEditText(): EditText {
        return binding.textInputEdit
    }

    fun getText(): String {
        // Returns trimmed text, so "  a " becomes "a".
        return binding.textInputEdit.text?.toString()?.trim() ?: ""
    }

    /**
     * Passing "" hides the label, and the background falls back to the disabled, active or normal
     * drawable.
     */
    fun setErrorText(text: String) {
        this.errorText = text
        binding.textInputError.text = text
        binding.textInputError.visibility = if (TextUtils.isEmpty(text)) GONE else VISIBLE
        updateBackground()
    }

    /**
     * Unlike setErrorText, this leaves the background unchanged until the next updateBackground
     * caller runs.
     */
    fun setErrorTextOnly(text: String) {
        this.errorText = text
        binding.textInputError.text = text
        binding.textInputError.visibility = if (TextUtils.isEmpty(text)) GONE else VISIBLE
    }

    fun clearError() {
        this.errorText = null
        binding.textInputError.text = ""
        binding.textInputError.visibility = GONE
        updateBackground()
    }
}
