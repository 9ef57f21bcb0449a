/*
 * Fills the email field with the suggestion tapped in the popup, closes the popup and moves the
 * cursor to the end of the text.
 */
package com.renvovia.user.login.brand.view

import android.view.View
import android.widget.AdapterView

class TipEmailItemClickListener(val editView: BrandTipEmailAutoCompleteEditView) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        editView.edBrand.setText(editView.emailPopup?.listView?.adapter?.getItem(position).toString())
        editView.emailPopup?.dismiss()
        // The cursor goes to the end of the new text, or to 0 when the text is null.
        editView.edBrand.setSelection(editView.edBrand.text?.length ?: 0)
    }

}
