/*
 * On the order search screen, the keyboard search action or an Enter key-down copies the toolbar
 * text to the activity, reloads the results and consumes the event. Any other action returns false
 * and passes through.
 */
package com.renvovia.order.loki

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.renvovia.order.databinding.ActivityLokiOrderSearchBinding

class OrderSearchEditorActionListener(val activity: LokiOrderSearchActivity) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
            (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)
        ) {
            activity.searchContent = (activity.binding as ActivityLokiOrderSearchBinding).toolBar.searchContent
            activity.onLoadRetry()
            return true
        }
        return false
    }
}
