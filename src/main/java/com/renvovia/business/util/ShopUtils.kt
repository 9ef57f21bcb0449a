package com.renvovia.business.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import m6.PackageFetchState

/**
 * Helpers of the shop's screens: dropping a tap that follows the previous one too closely, and
 * showing the server's copy (texts it sends, which may hold "{name}" slots to fill in).
 */
object ShopUtils {

    /** Whether a tap on a screen follows the previous tap too closely to be taken. */
    @JvmStatic
    fun isActivityFastClick(): Boolean = PackageFetchState.isFastClick()

    /** [copy] with each [name] slot replaced by [value]. */
    @JvmStatic
    fun setCopyViewObjectNameValue(copy: String?, name: String, value: String): String? =
        copy?.replace(name, value)

    /**
     * Shows [copy] in [view], or hides the view when there is none. Each of [highlights] found in
     * the copy is drawn in [highlightColor] (0: none); a [linkText] is appended in [linkColor]
     * and runs [onLinkClick] when tapped.
     */
    @JvmStatic
    fun setCopyViewTextView(
        view: TextView,
        copy: String?,
        highlightColor: Int,
        highlights: List<String>?,
        linkText: String?,
        linkColor: Int?,
        onLinkClick: View.OnClickListener?,
    ) {
        if (copy.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        val text = SpannableStringBuilder(copy)
        if (highlightColor != 0) {
            highlights?.forEach { word ->
                val start = copy.indexOf(word)
                if (word.isNotEmpty() && start >= 0) {
                    text.setSpan(ForegroundColorSpan(highlightColor), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        if (!linkText.isNullOrEmpty()) {
            val start = text.length
            text.append(linkText)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onLinkClick?.onClick(widget)
                }
            }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            linkColor?.let { text.setSpan(ForegroundColorSpan(it), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            view.movementMethod = LinkMovementMethod.getInstance()
        }
        view.text = text
    }
}
