/*
 * Handles a click on a sold-out dialog button chosen by index: 0 only dismisses, 1 calls the
 * cancel listener first, and any other index calls the confirm listener before dismissing.
 */
package soldout

import android.view.View
import com.renvovia.components.cart.dialog.CenterGoodsSoldOutDialog

internal class SoldOutClickListener(
    val dialog: CenterGoodsSoldOutDialog,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> dialog.dismiss()
            1 -> {
                dialog.cancelListener?.onCancel()
                dialog.dismiss()
            }
            else -> {
                dialog.onConfirmListener?.onConfirm()
                dialog.dismiss()
            }
        }
    }
}
