/*
 * Popup for typing an order search on the list screen. onCreate sets up the toolbar: the left
 * button dismisses the popup, while the right button, the keyboard search action and Enter all
 * call search(). search() ignores blank input, reports the query to two trackers, routes to the
 * order search page with the text, and then closes the popup. The right button also gets an
 * exposure binding that uses the same event code as the click event.
 */
package com.renvovia.order.loki

import com.google.android.play.core.internal.ClickTracker
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.android.play.core.internal.ForegroundState
import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaSearchToolbar
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.widget.FixShadowPopupView
import com.renvovia.order.R
import com.xiaojinzi.component.impl.Router
import app.tracking.TrackingReporter

class OrderSearchDialog(context: LokiOrderListActivity, val pager: Pager, val hint: String?) :
    FixShadowPopupView(context) {

    override fun getImplLayoutId(): Int {
        return com.renvovia.order.R.layout.dialog_order_search
    }

    fun search(input: String) {
        // Whitespace-only input such as "  " returns here, so nothing is tracked or routed;
        // non-blank input is passed on untrimmed.
        if (input.trim().isEmpty()) {
            return
        }
        TrackingReporter.trackClick("ORDERLIST:SEARCH", "search:$input")
        NBConfigHolder.getInstance().trackEvent(
            pager,
            com.renvovia.library.bean.NbEventBean(
                "click",
                code = "app-2e3b095f",
                targetType = "btn:search",
                scene = "navBar",
                extend = mapOf("searchWords" to input)
            )
        )
        Router.with(context)
            .host("order")
            .path("search")
            .putString("search_content", input)
            .forward()
        // The popup closes only after a non-blank search has been forwarded.
        dismiss()
    }

    override fun onCreate() {
        val searchToolbar = findViewById<RenvoviaSearchToolbar>(R.id.search_bar)
        searchToolbar.setHint(hint)
        searchToolbar.setMaxInputLength(120)
        searchToolbar.setLeftClickListener {
            dismiss()
        }
        searchToolbar.setRightClickListener {
            search(searchToolbar.searchContent)
        }
        ClickTracker.bindExposure(
            searchToolbar.rightText, pager, com.renvovia.library.bean.NbEventBean(
                code = "app-2e3b095f",
                targetType = "btn:search",
                scene = "navBar"
            ), ExposeBeanConverterHelper.getConverter(), null
        )
        searchToolbar.setOnEditorActionListener { _: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                search(searchToolbar.searchContent)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }
}
