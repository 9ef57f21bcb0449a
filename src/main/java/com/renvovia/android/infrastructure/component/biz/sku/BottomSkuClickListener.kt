/*
 * Serves as the click handler for buttons of a BottomSkuPopupView, and clickType picks the action.
 * Values 0 and 1 both dismiss the popup. Any other value tries to hand the selected SKU group, an
 * image URL and the button type to the popup's add-to-bag listener.
 */
package com.renvovia.android.infrastructure.component.biz.sku

import android.view.View
import com.renvovia.android.infrastructure.i18n.R
import ui.DimenUtils

internal class BottomSkuClickListener(
    private val popupView: BottomSkuPopupView,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                popupView.dismiss()
            }

            1 -> {
                popupView.dismiss()
            }

            else -> {
                // Without a chosen size group nothing is sent, and the user gets a toast asking
                // for a size instead.
                if (popupView.data.selectedSkuGroupBean == null) {
                    DimenUtils.showToast(
                        1,
                        popupView.context.getString(R.string.detail_popup_addToBag_toast_chooseSize)
                    )
                } else {
                    // The group's own image comes first; the product image from skuViewData is
                    // used only when the group has none.
                    val imgUrl =
                        if (popupView.data.selectedSkuGroupBean.skuGroupImageUrl != null) {
                            popupView.data.selectedSkuGroupBean.skuGroupImageUrl
                        } else {
                            popupView.data.skuViewData.imageUrl
                        }
                    // With no listener set, this click has no effect.
                    popupView.addToBagListener?.onSkuGroupSelected(
                        popupView.data.selectedSkuGroupBean,
                        imgUrl,
                        popupView.data.buttonType
                    )
                }
            }
        }
    }
}
