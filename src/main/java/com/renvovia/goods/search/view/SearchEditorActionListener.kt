/*
 * Starts a search when the editor reports action id 3, and returns false so the action is not
 * marked as consumed.
 */
package com.renvovia.goods.search.view

import android.view.KeyEvent
import android.widget.TextView

class SearchEditorActionListener(@JvmField val activity: SearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == 3) {
            activity.performSearch()
        }
        return false
    }
}
