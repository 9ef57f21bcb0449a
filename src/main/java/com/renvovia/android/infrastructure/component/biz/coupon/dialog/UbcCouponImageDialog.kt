/*
 * Shows a centered popup holding one coupon image, scaled to the response's own image dimensions.
 * If the image data is unusable, the popup dismisses itself instead. Taps on the image and on the
 * close icon are tracked, then forwarded to the holder in couponImpl. When autoClick is true, the
 * image tap is fired at the end of onCreate.
 */
package com.renvovia.android.infrastructure.component.biz.coupon.dialog

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import app.touch.ExpandTouchDelegate
import app.touch.TouchAreaRunnable
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.lxj.xpopup.core.CenterPopupView
import com.renvovia.android.infrastructure.component.biz.R
import com.renvovia.android.infrastructure.component.biz.coupon.impl.CouponDialogHolder
import com.renvovia.android.library.bee.BeeFlags
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody
import image.ImageLoader

open class UbcCouponImageDialog(
    context: Context,
    @JvmField val dialogInfo: GetDialogInfoResponseBody,
    @JvmField val pager: Pager,
    @JvmField val autoClick: Boolean
) :
    CenterPopupView(context) {
    @JvmField
    var couponImpl: CouponDialogHolder? = null

    public override fun getImplLayoutId(): Int {
        return R.layout.biz_component_coupon_image_dialog
    }

    public final override fun onCreate() {
        val imageBO = dialogInfo.imageBO
        // All four checks must pass before any view is bound, since width is the divisor of the
        // aspect ratio below.
        if (imageBO != null && !TextUtils.isEmpty(imageBO.imageUrl) && imageBO.width > 0 && imageBO.height > 0) {
            val ivImage = findViewById<ImageView>(R.id.iv_image)
            val closeView = findViewById<ImageView>(R.id.iv_close)
            // Ten dp converted to pixels, passed as both size arguments of TouchAreaRunnable.
            val eight = AppHelpers.dpToPx(context, 10)
            closeView.parent?.let {
                if (it is ViewGroup) {
                    // An existing delegate on the parent is kept, so the expanding delegate is
                    // installed only once.
                    if (it.touchDelegate == null) {
                        it.touchDelegate = ExpandTouchDelegate(closeView)
                    }
                    // Posted so the touch area is set up after the current setup pass has run.
                    closeView.post(TouchAreaRunnable(it, closeView, eight, eight))
                }
            }
            // Height over width, e.g. an 800 by 600 image gives 1.333, so a view 315 dp wide
            // becomes about 420 dp tall.
            val matchTime = imageBO.height / imageBO.width.toFloat()
            val params = ivImage.layoutParams
            params.width = AppHelpers.dpToPx(context, 315)
            params.height = (matchTime * params.width).toInt()
            ivImage.layoutParams = params

            ImageLoader.getInstance().load(ivImage, imageBO.imageUrl)

            val beeFlag = BeeFlags.defaultFlag
            EventBeans.m(
                "img:collect",
                "coupon:pop",
                "app-b7244b58"
            ).let { track ->
                track.bizId = dialogInfo.popResourceId.toString()
                ClickTracker.bindClick(
                    ivImage,
                    pager,
                    track, {
                        // couponImpl is read at tap time, so a holder assigned after onCreate
                        // still receives later taps.
                        couponImpl?.onClickImage(dialogInfo, pager)
                    }
                )
            }

            EventBeans.m(
                "btn:close",
                "coupon:pop",
                "app-98c0bede"
            ).let { track ->
                track.bizId = dialogInfo.popResourceId.toString()
                ClickTracker.bindClick(closeView, pager, track, {
                    // The popup is dismissed first, and only then is the holder told.
                    dismiss()
                    couponImpl?.onClose()
                })
            }

            // Placed after both bindings so the simulated tap goes through the tracked listener.
            if (autoClick) {
                ivImage.performClick()
            }
        } else {
            // Without a valid image the popup closes with no listeners bound and no holder
            // notified.
            dismiss()
        }
    }
}
