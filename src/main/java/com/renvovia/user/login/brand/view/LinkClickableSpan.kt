/*
 * Makes a stretch of text clickable, passing taps to an optional listener and drawing the link in
 * opaque black with no underline.
 */
package com.renvovia.user.login.brand.view

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkClickableSpan(val listener: View.OnClickListener?) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#FF000000")
        ds.isUnderlineText = false
    }


}
