/*
 * Routes keyboard editor actions for two screens, chosen by mode. One is a pin-code field that is
 * checked on Done, and the other is a search toolbar that runs an order search. The listener keeps
 * no state and casts target and argument afresh on each call.
 */
package com.renvovia.details.upgrade.type

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaSearchToolbar
import com.renvovia.order.loki.OrderSearchDialog

/**
 * Mode 0 needs a DeliveryInfoProvider and a BaseViewHolder. Any other mode needs an
 * OrderSearchDialog and an RenvoviaSearchToolbar. A mismatch throws ClassCastException.
 */
class EditorActionRouter(private val mode: Int, private val target: Any?, private val argument: Any?) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
        when (mode) {
            0 -> {
                val provider = target as DeliveryInfoProvider
                val helper = argument as BaseViewHolder
                if (i == EditorInfo.IME_ACTION_DONE) {
                    provider.let {
                        // Both fields must be set by the time Done arrives, or the !! throws
                        // NullPointerException.
                        val pinCodeInput = provider.pinCodeInput!!
                        val messageContainer = provider.messageContainer!!
                        helper.adapterPosition
                        provider.validatePinCode(
                            pinCodeInput,
                            messageContainer
                        )
                    }

                }
                // Mode 0 reports every action as handled, Done or not, so the keyboard's own
                // handling never runs for this field.
                return true
            }
            else -> {
                val dialog = target as OrderSearchDialog
                val searchToolbar = argument as RenvoviaSearchToolbar
                // Fires on the search IME action or on a hardware Enter key-down. The matching
                // key-up falls to the false branch, so the search runs once per Enter press.
                if (i == EditorInfo.IME_ACTION_SEARCH ||
                    keyEvent != null &&
                    keyEvent.action == KeyEvent.ACTION_DOWN &&
                    (keyEvent.keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
                    dialog.search(searchToolbar.getSearchContent())
                    return true
                } else
                    return false
            }
        }
    }

}
