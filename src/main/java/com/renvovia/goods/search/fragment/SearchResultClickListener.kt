/*
 * Sends clicks on the result screen's views to the fragment, choosing the reaction by an action
 * code fixed at construction.
 */
package com.renvovia.goods.search.fragment

import android.view.View

class SearchResultClickListener(
    val fragment: TextSearchResultFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any code other than 0 or 1 opens the filter dialog.
        when (action) {
            0 -> fragment.requireActivity().finish()
            1 -> fragment.openSearchPage()
            else -> fragment.showFilterDialog()

        }
    }

}
