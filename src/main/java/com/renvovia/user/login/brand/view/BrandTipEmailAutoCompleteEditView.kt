/*
 * Suggests email addresses for a brand input field: when the field gains focus, the typed text is
 * paired with domains from emailDomainList and the resulting name@domain entries appear in a
 * ListPopupWindow anchored under it. updateSuggestions picks the case, buildEmailSuggestions forms
 * the addresses, and showSuggestions creates or refreshes the one emailPopup kept across calls.
 */
package com.renvovia.user.login.brand.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.ListPopupWindow
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.ui.form.ViewTextWatcher
import com.renvovia.user.R

class BrandTipEmailAutoCompleteEditView : BrandTipEditView {

    constructor(
        context: Context
    ) : super(context) {
        // Both constructors add the same watcher and focus listener; the listener casts context to
        // Activity, so an Activity context is required.
        edBrand.addTextChangedListener(ViewTextWatcher(this, 4))
        addOnEdFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val text = edBrand.text.toString()
                updateSuggestions(context as Activity, text)
            }
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        edBrand.addTextChangedListener(ViewTextWatcher(this, 4))
        addOnEdFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val text = edBrand.text.toString()
                updateSuggestions(context as Activity, text)
            }
        }
    }

    /**
     * Null or empty makes updateSuggestions return at once, so no popup appears.
     */
    var emailDomainList: List<String>? = ArrayList()

    internal var emailPopup: ListPopupWindow? = null

    private fun buildEmailSuggestions(
        name: String,
        domainList: List<String>?
    ): ArrayList<String> {
        val emailList = ArrayList<String>()
        domainList?.forEach {
            emailList.add("$name@$it")
        }
        return emailList
    }

    fun updateSuggestions(activity: Activity, suggestion: String) {
        val domains = emailDomainList
        if (domains.isNullOrEmpty()) {
            return
        }
        if (suggestion.isEmpty()) {
            emailPopup?.takeIf { it.isShowing }?.dismiss()
            return
        }
        // Only the first @ splits the text; any further @ signs stay in the domain part.
        val atIndex = suggestion.indexOf("@")
        if (atIndex == -1) {
            val emailList = buildEmailSuggestions(suggestion, domains)
            showSuggestions(emailList, activity, edBrand)
        } else {
            val ns = suggestion.substring(0, atIndex)
            val ss = suggestion.substring(atIndex + 1)
            // Substring match: "bob@ex" with ["example.com", "test.org"] keeps example.com, and
            // "bob@" keeps all, since the empty string matches every domain.
            val filteredDomains = domains.filter { it.contains(ss) }
            if (filteredDomains.isNotEmpty()) {
                showSuggestions(buildEmailSuggestions(ns, filteredDomains), activity, edBrand)
            } else {
                emailPopup?.takeIf { it.isShowing }?.dismiss()
            }
        }
    }

    private fun showSuggestions(
        domains: ArrayList<String>,
        activity: Activity,
        view: BrandEditView
    ) {
        if (activity.isFinishing) {
            return
        }

        // A visible popup just gets a new adapter; otherwise a new popup is built, sized to the
        // field's measured width.
        val isInitialed = emailPopup?.isShowing == true
        if (isInitialed) {
            emailPopup?.listView?.adapter = AccountSpinnerAdapter(domains, activity)
        } else {
            emailPopup = ListPopupWindow(activity).apply {
                setBackgroundDrawable(resources.getDrawable(R.drawable.bg_auto_complete_popup_window, null))
                setAdapter(AccountSpinnerAdapter(domains, activity))
                anchorView = view
                width = view.measuredWidth
                setOnItemClickListener(TipEmailItemClickListener(this@BrandTipEmailAutoCompleteEditView))
                isModal = false
            }
        }
        // 设置最大高度
        if (domains.size > 4) {
            // Over four entries the list is capped at 135 dp and scrolls; four or fewer wrap their
            // content.
            emailPopup?.height = AppHelpers.dpToPx(activity, 135)
        } else {
            emailPopup?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        (emailPopup?.anchorView?.context as? Activity)?.let {
            if (it.isFinishing) {
                return
            }
        }
        // Showing is skipped while the anchor's Activity is finishing or lacks window focus.
        if (!(emailPopup?.anchorView?.context as Activity).hasWindowFocus()) {
            return
        }
        emailPopup?.show()
        emailPopup?.listView?.isVerticalScrollBarEnabled = false
    }

    companion object {
        /** The field's focus change, as the listener that both constructors add does it. */
        @JvmStatic
        fun onEdFocusChanged(view: BrandTipEmailAutoCompleteEditView, hasFocus: Boolean) {
            if (hasFocus) {
                view.updateSuggestions(view.context as Activity, view.edBrand.text.toString())
            }
        }
    }
}
