/*
 * Bottom popup that lists optional reminder messages and the cancel reasons for an order, then
 * reports the chosen reason through a CancelReasonCallback. onCreate wires two RecyclerViews and
 * gives the reasons adapter a CancelReasonListener built around this dialog. On submit, the dialog
 * validates selectedReason and customReason and sends a TrackingReporter click, plus an NB event
 * when a pager exists. It then calls the callback and dismisses. Each show sends matching show
 * events.
 */
package com.renvovia.components.order.details.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.order.cancel.CancelReasonListener
import app.tracking.TrackingReporter
import ui.DimenUtils as ToastUtils
import com.renvovia.android.infrastructure.i18n.R as i18nR
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.android.library.bee.expose.ExposeTracker
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.bean.order.cancel.CancelReasonResponseBean
import com.renvovia.business.bean.order.cancel.ReasonInfoVO
import com.renvovia.common.recyclerview.itemdecoration.DividerLineItemDecoration
import com.renvovia.common.recyclerview.itemdecoration.LinearLayoutManagerSpaceDecoration
import com.renvovia.components.R
import com.renvovia.library.bean.NbEventBean
import util.StringUtils
import reasons.CancelReasonCallback as CancelReasonCallback
import com.lxj.xpopup.core.BottomPopupView

class CancelReasonDialog(
    context: Context,
    private val pager: Pager?,
    private val orderId: String?,
    private val isAfterPay: Boolean,
    private val reasonsResponse: CancelReasonResponseBean,
    onSubmit: CancelReasonCallback
) : BottomPopupView(context), View.OnClickListener {

    /**
     * Always true, so every targetType built below takes the cancelOrder form and the cancelGoods
     * labels are never sent.
     */
    private val isCancelOrder = true

    /**
     * Free text for a reason that allows custom input. It must have at least 5 characters when
     * such a reason is chosen.
     */
    var customReason: String? = null
    /**
     * The current choice. The dialog never assigns it or customReason itself; it only reads both,
     * on submit and in tracking payloads.
     */
    var selectedReason: ReasonInfoVO? = null

    private val submitListener: CancelReasonCallback = onSubmit

    override fun getImplLayoutId(): Int {
        return R.layout.loki_dialog_order_cancel_reason
    }

    override fun onCreate() {
        initPopupContent()

        findViewById<ImageButton>(R.id.ib_close).setOnClickListener(this)

        // The reminder list is optional. When infoList is null, the reminder RecyclerView gets no
        // adapter and stays empty.
        val reminders = reasonsResponse.infoList
        if (null != reminders) {
            val reminderRv = findViewById<RecyclerView>(R.id.rv_reminders)
            reminderRv.adapter = ReminderAdapter(context, reminders)
            reminderRv.layoutManager = LinearLayoutManager(context)
            val divider = LinearLayoutManagerSpaceDecoration(
                context,
                10,
                1
            )
            reminderRv.addItemDecoration(divider)
        }

        val reasonContentRv = findViewById<RecyclerView>(R.id.rv_reasons)
        val reasons = reasonsResponse.reasonInfoVOList
        if (null != reasons) {
            // CancelReasonListener wraps this dialog and is passed to ReasonsAdapter as its
            // reason-change callback.
            val overFlowListener = CancelReasonListener(this)
            reasonContentRv.adapter = ReasonsAdapter(context, reasons, overFlowListener)
            reasonContentRv.layoutManager = LinearLayoutManager(context)
            val divider =
                DividerLineItemDecoration(context, Color.parseColor("#FFF4F4F4"))
            reasonContentRv.addItemDecoration(divider)
        }
        val btnSubmit = findViewById<Button>(R.id.btn_submit);
        btnSubmit.setOnClickListener(this)
        // Exposure tracking on the submit button runs only when a pager exists. The extend map is
        // built once, here, so its reasonId is whatever selectedReason holds at creation, or an
        // empty string when nothing is chosen.
        pager?.let {
            ExposeTracker(
                btnSubmit, it, NbEventBean(
                    "show",
                    targetType = if (isCancelOrder) "cancelOrder" else "cancelGoods",
                    scene = "cancel",
                    extend = mapOf(
                        "reasonId" to (this.selectedReason?.reasonId ?: ""),
                        "orderId" to orderId,
                        "type" to (if (isAfterPay) "afterPay" else "beforePay")
                    ),
                ),
                ExposeBeanConverterHelper.getConverter(),
                null
            )
        }
    }


    /**
     * Runs on every show. It sends one TrackingReporter show and, with a pager, one NB show event;
     * both mark afterPay or beforePay from isAfterPay.
     */
    override fun onShow() {
        super.onShow()

        TrackingReporter.trackShow(
            "ORDERDETAIL:${orderId}:cancelReasons:${if (isAfterPay) "afterPay" else "beforePay"}",
            "orderDetail:cancelReasons"
        )

        pager?.let {
            NBConfigHolder.getInstance().trackEvent(
                pager,
                NbEventBean(
                    "show",
                    targetType = "pop:cancel",
                    scene = "cancel",
                    extend = mapOf(
                        "orderId" to orderId,
                        "type" to (if (isAfterPay) "afterPay" else "beforePay")
                    ),
                    code = "app-d5394e7e"
                )
            )
        }
    }

    override fun onClick(v: View?) {
        if (null == v) {
            return
        }
        if (v.id == R.id.ib_close) {
            dismiss()
        } else if (v.id == R.id.btn_submit) {
            // Checks run in order. A custom-input reason with short text is rejected first, then
            // an empty reasonId. Only a selection that passes both is tracked and submitted.
            val reason = this.selectedReason?.reasonId
            // a custom reason needs at least 5 characters
            if (this.selectedReason?.customInput == true) {
                // Elvis binds tighter than <, so a null customReason counts as length 0. For
                // example, "abcd" (4) is rejected and "abcde" (5) passes.
                if (customReason?.length ?: 0 < 5) {
                    ToastUtils.show(context.getString(i18nR.string.refund_application_hint_reasons_desc))
                    return
                }
            }
            // If StringUtils.isEmpty reports the reasonId empty, the select-none alert shows and
            // the dialog stays open.
            if (StringUtils.isEmpty(reason)) {
                ToastUtils.show(context.getString(i18nR.string.refund_application_select_none_alert))
                return
            }

            TrackingReporter.trackClick(
                "ORDERDETAIL:${orderId}:cancelReasons:${if (isAfterPay) "afterPay" else "beforePay"}:${this.selectedReason?.reasonId ?: ""}",
                "button:${if (isCancelOrder) "cancelOrder" else "cancelGoods"}"
            )
            pager?.let {
                NBConfigHolder.getInstance().trackEvent(
                    pager,
                    NbEventBean(
                        "click",
                        targetType = "btn:${if (isCancelOrder) "cancelOrder" else "cancelGoods"}",
                        scene = "cancel",
                        extend = mapOf(
                            "reasonId" to (this.selectedReason?.reasonId ?: ""),
                            "orderId" to orderId,
                            "type" to (if (isAfterPay) "afterPay" else "beforePay")
                        ),
                        code = "app-dd7416ae",
                    )
                )
            }
            // The callback gets whatever customReason holds, even for a reason without custom
            // input, and it runs before dismiss.
            submitListener.onCancel(this.selectedReason, this.customReason)
            dismiss()
        }
    }

}
