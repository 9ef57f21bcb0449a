package com.renvovia.business.widget

import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import com.renvovia.user.login.brand.view.BrandLimitedEditText

/**
 * The keyboard's connection to a BrandLimitedEditText: typed text keeps only the characters that
 * the field's limitation string holds (everything passes while it has none). mutable 1 lets the
 * target be replaced later, as InputConnectionWrapper allows.
 */
class LimitedInputConnection(
    private val editText: BrandLimitedEditText,
    target: InputConnection?,
    mutable: Int
) : InputConnectionWrapper(target, mutable == 1) {

    override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
        val limitation = editText.limitation
        if (text == null || limitation.isNullOrEmpty()) {
            return super.commitText(text, newCursorPosition)
        }
        return super.commitText(text.filter { limitation.contains(it) }, newCursorPosition)
    }
}
