package com.renvovia.components.order.preview

import android.content.Context
import android.text.InputFilter
import com.renvovia.android.infrastructure.component.ui.form.ViewTextWatcher
import com.renvovia.components.base.Component
import com.renvovia.components.bean.preview.OrderPreviewVpaInputAreaBean
import com.renvovia.components.databinding.CompOrderPreviewVpaInputAreaBinding
import com.renvovia.loki.lopt.component.DomBlock
import app.env.EnvManager
import com.renvovia.loki.ViewStyler
import utils.StringUtils
import app.ui.click2.ClickHandler

/**
 * -------------------------------------------------------------------------------------------------
 * [OrderPreviewVpaInputArea] - Component for VPA (Virtual Payment Address) input area in order preview
 *
 * Displays a VPA input field with placeholder hints and payment button.
 * Restores the input that was saved when the view was detached.
 *
 * @see OrderPreviewVpaInputAreaBean
 */
class OrderPreviewVpaInputArea @JvmOverloads constructor(
    context: Context
) : Component<CompOrderPreviewVpaInputAreaBinding>(context) {

    init {
        // Registered once per view instance, so repeated calls to bindDomBlock do not add another
        // watcher.
        binding.tilVpa.getEditText().addTextChangedListener(ViewTextWatcher(this, 1))
    }

    /**
     * [bindDomBlock] - Binds DOM block data to the view
     *
     * Parses JSON, initializes view with placeholder data,
     * restores saved input state and sets up button actions.
     */
    override fun bindDomBlock(domBlock: DomBlock?, jsonData: String?, pos: Int) {
        super.bindDomBlock(domBlock, jsonData, pos)

        // A parse failure leaves data null, so the hint, restore and button styling below fall
        // back or do nothing.
        binding.data = try {
            getGson.fromJson(jsonData, OrderPreviewVpaInputAreaBean::class.java)
        } catch (e: Exception) {
            null
        }

        binding.tilVpa.setHint(binding.data?.placeHolder?.data?.toString() ?: "")

        // Restore saved input state if available
        lokiContext?.extraState?.also {
            // This key must match the one written in onDetachedFromWindow; domComponent must
            // already be set by super.bindDomBlock.
            val oldValue = it[domComponent!!.name + "_til_vpa"]
            if (oldValue != null) {
                // Only a String is restored as text; any other non-null stored value clears the
                // field.
                if (oldValue is String) {
                    binding.tilVpa.setText(oldValue)
                } else {
                    binding.tilVpa.setText("")
                }
            }
        }

        binding.tilVpa.getEditText().setOnFocusChangeListener { _, _ ->
        }

        // Assigning the array replaces every filter set earlier on this EditText.
        binding.tilVpa.getEditText().filters = arrayOf<InputFilter>(SpaceStrippingInputFilter())

        EnvManager.mainHandler.post {
        }

        binding.apply {
            data?.apply {
                actions?.firstOrNull()?.apply {
                    title?.apply {
                        // Only the first action's title style is applied to the pay button.
                        style?.also { ViewStyler.applyStyle(binding.btnPay, it) }
                    }
                }
            }
        }

        StringUtils.resetView(binding.btnPay)
        StringUtils.setClickHandler(ClickHandler(this, 8), binding.btnPay)

    }

    /**
     * [onDetachedFromWindow] - Saves input state before view is detached
     *
     * Persists the current input text in lokiContext.extraState.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lokiContext?.extraState?.also {
            // Saved on detach so the next bindDomBlock for the same component name can restore
            // what the user typed.
            it[domComponent!!.name + "_til_vpa"] = binding.tilVpa.getText()
        }
    }

    companion object {
        /** Read by the field's SpaceStrippingInputFilter, which only strips spaces. */
        const val DEFAULT_INDEX = 0
    }
}
