/*
 * Handles a link span's click: fast repeat clicks are dropped, non-popup URLs go to
 * s_2.navigateTo, and the optional callback then gets the link text and URL.
 */
package com.renvovia.android.library.richtext.span

import android.text.style.URLSpan
import android.view.View
import com.google.common.reflect.s_2
import app.richtext.RichTextHelper

class MyUrlSpan(url: String, val text: String, private val clickCallback: ((String, String) -> Unit)?) : URLSpan(url) {

    override fun onClick(widget: View) {
        // This early return also skips the callback.
        if (RichTextHelper.abilityInterface.isFastClick()) return
        val url = url
        // popup links are left to the click callback
        if (!url.startsWith("ur://popup")) {
            s_2.navigateTo(widget.context, url)
        }
        clickCallback?.invoke(text, url)
    }

}
