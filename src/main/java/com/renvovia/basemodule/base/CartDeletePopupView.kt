/*
 * Builds the bag's remove dialog from values stored beforehand: the setters only keep texts and
 * listeners in fields, and onCreate binds the inflated layout to them. Every button runs its
 * listener, if one is set, before dismissing.
 */
package com.renvovia.basemodule.base

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.renvovia.basemodule.R
import com.renvovia.basemodule.databinding.BaseModuleCartDeletePopupViewBinding
import ga.CancelListener
import ga.ConfirmListener

/**
 * The bag's remove dialog: delete confirms, move-to-wishlist cancels, the close icon runs its
 * click; each button closes the dialog.
 */
class CartDeletePopupView(context: Context) : CenterPopupView(context) {

    /**
     * Button texts are read once in onCreate, so setting them after the popup is built leaves the
     * old text; null shows an empty button.
     */
    private var wishButtonText: String? = null
    private var deleteButtonText: String? = null
    private var cancelListener: CancelListener? = null
    private var confirmListener: ConfirmListener? = null
    private var closeClick: View.OnClickListener? = null

    fun setWishButtonText(text: String?) {
        wishButtonText = text
    }

    fun setDeleteButtonText(text: String?) {
        deleteButtonText = text
    }

    fun setCancelListener(listener: CancelListener?) {
        cancelListener = listener
    }

    fun setConfirmListener(listener: ConfirmListener?) {
        confirmListener = listener
    }

    fun setCloseClick(listener: View.OnClickListener?) {
        closeClick = listener
    }

    override fun getImplLayoutId(): Int = R.layout.base_module_cart_delete_popup_view

    override fun onCreate() {
        val binding = BaseModuleCartDeletePopupViewBinding.bind(popupImplView)
        binding.tvMoveToWishlist.text = wishButtonText
        binding.tvDelete.text = deleteButtonText
        // Listeners are read from their fields at click time, so one set after onCreate still
        // applies; a null listener only dismisses.
        binding.tvDelete.setOnClickListener {
            confirmListener?.onConfirm()
            dismiss()
        }
        binding.tvMoveToWishlist.setOnClickListener {
            cancelListener?.onCancel()
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            closeClick?.onClick(it)
            dismiss()
        }
    }
}
