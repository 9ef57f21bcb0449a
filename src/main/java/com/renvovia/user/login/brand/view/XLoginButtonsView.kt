/*
 * Hosts the login switch and sign-in buttons: both constructors inflate the layout into this
 * frame, underline the switch text and wire each click to a listener property. Listeners are read
 * at click time, so they can be assigned after construction, and a null one makes its click do
 * nothing.
 */
package com.renvovia.user.login.brand.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renvovia.user.databinding.ViewLoginXButtonsLayoutBinding

class XLoginButtonsView : FrameLayout {
    /**
     * Set in both constructors; public and mutable, so methods check it for null.
     */
    var binding: ViewLoginXButtonsLayoutBinding? = null

    var onLoginTypeChangeListener: BrandOtpInputListener? = null
    var onLoginWithRenvoviaListener: BrandClipboardListener? = null

    constructor(context: Context) : super(context) {
        binding = ViewLoginXButtonsLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)

        //下划线
        binding?.let {
            // setPaintFlags replaces all flags with the underline alone, so anti-aliasing is
            // switched back on next.
            it.tvChangeLoginType.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
            it.tvChangeLoginType.paint.isAntiAlias = true
        }
        bindListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        binding = ViewLoginXButtonsLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)

        //下划线
        binding?.let {
            it.tvChangeLoginType.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
            it.tvChangeLoginType.paint.isAntiAlias = true
        }
        bindListeners()
    }

    private fun bindListeners() {
        binding?.let {
            it.tvLoginWithRenvovia.setOnClickListener {
                onLoginWithRenvoviaListener?.onLoginWithRenvoviaClick()
            }

            it.tvChangeLoginType.setOnClickListener {
                onLoginTypeChangeListener?.switchLoginType()
            }
        }
    }

    /**
     * Does nothing if binding is null.
     */
    fun setTvChangeLoginTypeContent(content: String) {
        binding?.let {
            it.tvChangeLoginType.text = content
        }
    }
}
