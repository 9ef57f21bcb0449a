/*
 * An EditText whose keyboard input passes through a LimitedInputConnection and which, after a
 * paste, may rewrite the pasted value as a formatted CPF. limitation comes from the
 * LimitedEditText XML attribute but can be overwritten later, as BrandCpfView does. The paste
 * handling runs only when mOnClipboardOperationListener is set; it then reads the clipboard and
 * the owning view through that callback.
 */
package com.renvovia.user.login.brand.view

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import com.renvovia.android.infrastructure.component.ui.R
import com.renvovia.business.widget.LimitedInputConnection
import io.grpc.CpfMediaAndStoreHelpers

class BrandLimitedEditText : AppCompatEditText {

    var limitation: String? = null
    var mOnClipboardOperationListener: BrandCpfCallback? = null

    /**
     * Both shorter constructors delegate with the platform edit text style, so styling is resolved
     * the same way in all three.
     */
    constructor(context: Context) : this(context, null, android.R.attr.editTextStyle)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, android.R.attr.editTextStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LimitedEditText, defStyle, 0)

        limitation = array.getString(R.styleable.LimitedEditText_limitation)
        array.recycle()
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        return LimitedInputConnection(
            this,
            super.onCreateInputConnection(outAttrs),
            1
        )
    }


    override fun onTextContextMenuItem(id: Int): Boolean {
        // The normal paste runs first; the reformatting below can then overwrite the field's text.
        val consumed = super.onTextContextMenuItem(id)
        when (id) {
            android.R.id.paste -> {
                kotlin.run {
                    val listener = mOnClipboardOperationListener ?: return@run
                    val cpfView = (listener as BrandCpfViewCallback).cpfView
                    val clip = cpfView.context.getSystemService(Context.CLIPBOARD_SERVICE)
                    val manager = clip as ClipboardManager
                    val sb: StringBuilder = StringBuilder(manager.text.toString())
                    // Pasted digits are reformatted as XXX.XXX.XXX-XX
                    if (CpfMediaAndStoreHelpers.isValidCpf(sb.toString())) {
                        // Each insert position counts the characters already added. Example:
                        // 12345678901 becomes 123.45678901, then 123.456.78901, then
                        // 123.456.789-01.
                        if (sb.length >= 3) {
                            sb.insert(3, ".")
                        }
                        if (sb.length >= 7) {
                            sb.insert(7, ".")
                        }
                        if (sb.length >= 11) {
                            sb.insert(11, "-")
                        }
                        // This replaces the whole field text with the formatted clipboard value,
                        // not just the pasted part.
                        cpfView.etCpf.setText(sb)
                    }
                }
            }
        }
        return consumed
    }


}
