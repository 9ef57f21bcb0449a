/*
 * Handles clicks on a coupon image dialog's buttons. Kind 0 acts on the attached coupon. Any other
 * kind reports a close click when a coupon holder is attached, then dismisses the dialog.
 */
package app.coupon2

import android.view.View
import com.google.common.reflect.s_2
import com.renvovia.android.infrastructure.component.biz.coupon.dialog.UbcCouponImageDialog
import com.renvovia.android.infrastructure.component.biz.coupon.impl.CouponDialogHolder
import com.renvovia.android.infrastructure.component.biz.coupon.impl.FloatingCouponHelper
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody
import app.tracking.TrackingReporter

class CouponDialogClickListener(
    val dialog: UbcCouponImageDialog,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> { // button:GET IT
                // GET IT does nothing without a coupon holder, and this branch never calls
                // dialog.dismiss() itself.
                val impl = dialog.couponImpl ?: return
                val info = dialog.dialogInfo
                handleCouponGetIt(impl, info)
            }
            else -> { // close button
                // The close click is tracked only when a coupon holder exists, but the dialog is
                // dismissed either way.
                if (dialog.couponImpl != null) {
                    val info = dialog.dialogInfo
                    TrackingReporter.trackClick(
                        "HOME:modal:closeCouponModal:" + info.popResourceId,
                        "button:CLOSE",
                    )
                }
                dialog.dismiss()
            }
        }
    }

    private fun handleCouponGetIt(impl: CouponDialogHolder, info: GetDialogInfoResponseBody) {
        // First match wins. A jump-type dialog closes the helper's current popup and passes popUrl
        // to s_2.navigateTo. Otherwise, a visible floating coupon is received and the click
        // tracked. Otherwise, the popup closes and openMyCoupons runs.
        if (info.isJumpActionType()) {
            impl.helper.currentPopup?.dismiss()
            s_2.navigateTo(impl.dialog.context, info.popUrl)
        } else if (!impl.helper.floatingHidden) {
            FloatingCouponHelper.handleCouponReceive(impl.helper, info, null)
            TrackingReporter.trackClick(
                "HOME:modal:receiveCoupon:" + info.popResourceId,
                "button:GET IT",
            )
        } else {
            impl.helper.currentPopup?.dismiss()
            FloatingCouponHelper.openMyCoupons(impl.helper)
        }
    }
}
