/*
 * Shows a centered popup with a title, a scrolling coupon list and one action button, all filled
 * from the dialog response. Taps on the button and on the close icon are tracked and routed to the
 * holder in couponImpl. When autoClick is true, the button tap fires during onCreate. The nested
 * adapter fills each coupon row from that coupon's message list.
 */
package com.renvovia.android.infrastructure.component.biz.coupon.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.touch.ExpandTouchDelegate
import app.touch.TouchAreaRunnable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.lxj.xpopup.core.CenterPopupView
import com.renvovia.android.infrastructure.component.biz.R
import com.renvovia.android.infrastructure.component.biz.coupon.impl.CouponRefHolder
import com.renvovia.android.library.bee.BeeFlags
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.body.dialog.CouponListBean
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody
import io.grpc.CollectionUtils

open class UbcCouponListDialog(
    context: Context,
    @JvmField val dialogInfo: GetDialogInfoResponseBody,
    @JvmField val pager: Pager,
    @JvmField val autoClick: Boolean
) :
    CenterPopupView(context) {
    @JvmField
    var couponImpl: CouponRefHolder? = null

    public override fun getImplLayoutId(): Int {
        return R.layout.biz_component_coupon_list_dialog
    }

    public final override fun onCreate() {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val rvList = findViewById<RecyclerView>(R.id.recycler_view)
        val closeView = findViewById<ImageView>(R.id.iv_close)
        val button = findViewById<Button>(R.id.button)
        val couponRootView = findViewById<View>(R.id.coupon_bg)

        // Ten dp in pixels, used as both size arguments for the close icon's touch area.
        val eight = AppHelpers.dpToPx(context, 10)
        closeView.parent?.let {
            if (it is ViewGroup) {
                // An existing delegate on the parent is kept, so this one is only added when none
                // is set.
                if (it.touchDelegate == null) {
                    it.touchDelegate = ExpandTouchDelegate(closeView)
                }
                closeView.post(TouchAreaRunnable(it, closeView, eight, eight))
            }
        }

        // Inside run, this is dialogInfo, so title and couponList are its properties, and
        // onClickSure receives the whole response.
        dialogInfo.run {
            tvTitle.text = title
            rvList.setHasFixedSize(true)
            rvList.layoutManager = LinearLayoutManager(context)
            // The adapter's item type is Any?, so convert casts each row back to CouponListBean.
            rvList.adapter = BaseModuleCenterDialogCouponAdapter(couponList)

            val beeFlag = BeeFlags.defaultFlag
            EventBeans.m(
                "btn:collect",
                "coupon:pop",
                "app-4b07d3a6"
            )
                .let { track ->
                    track.bizId = dialogInfo.popResourceId.toString()
                    ClickTracker.bindClick(button, pager, track, {
                        // couponImpl is looked up at tap time; while it is null, the tap is only
                        // tracked.
                        couponImpl?.onClickSure(this, pager)
                    })
                }

            EventBeans.m(
                "btn:close",
                "coupon:pop",
                "app-98c0bede"
            )
                .let { track ->
                    track.bizId = dialogInfo.popResourceId.toString()
                    ClickTracker.bindClick(closeView, pager, track, {
                        // The popup is dismissed before the holder is told it closed.
                        dismiss()
                        couponImpl?.onClose()
                    })
                }

            // Placed after the bindings so the simulated press reaches the tracked listener and a
            // holder already set.
            if (autoClick) {
                button.performClick()
            }
            // A null list skips this step. Zero or one coupon fixes the card at 254 dp, while two
            // or more keep the layout's own height.
            couponList?.run {
                if (this.size < 2) {
                    val allHeight =
                        AppHelpers.dpToPx(context, 254)
                    couponRootView.layoutParams.height = allHeight
                }
            }
        }
    }

    /**
     * Binds one coupon row per list entry using the list item layout.
     */
    open class BaseModuleCenterDialogCouponAdapter(list: List<CouponListBean?>?) :
        BaseQuickAdapter<Any?, BaseViewHolder>(
            R.layout.biz_component_coupon_list_item, list
        ) {
        /**
         * Every item must be a non-null CouponListBean, because the cast throws otherwise.
         */
        public final override fun convert(holder: BaseViewHolder, item: Any?) {
            (item as CouponListBean).run {
                val tvAmount = holder.getView<TextView>(R.id.tv_amount)
                val tvCouponName = holder.getView<TextView>(R.id.tv_coupon_name)
                val tvCouponCondition = holder.getView<TextView>(R.id.tv_coupon_condition)
                val tvCouponDate = holder.getView<TextView>(R.id.tv_coupon_date)
                // Only a list of exactly four entries is used, read in order as amount, name,
                // condition and date.
                if (!popupMsgList.isNullOrEmpty() && popupMsgList.size == 4) {
                    tvAmount.text = popupMsgList.get(0)
                    tvCouponName.text = popupMsgList.get(1)
                    tvCouponCondition.text = popupMsgList.get(2)
                    tvCouponDate.text = popupMsgList.get(3)
                } else {
                    // Any other size, or a null list, blanks all four fields so a recycled row
                    // shows no earlier text.
                    tvAmount.text = ""
                    tvCouponName.text = ""
                    tvCouponCondition.text = ""
                    tvCouponDate.text = ""
                }
            }
        }
    }
}
