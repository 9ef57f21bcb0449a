/*
 * Turns a chosen cancel reason into order actions, sometimes after a retention dialog. onCancel
 * reads the reason's retain rule. A positive rule shows CenterOrderCancelRetainingDialog, whose
 * buttons either go ahead with cancellation or run a retention action, while zero or a missing
 * rule cancels at once. Every path goes through the actPeers lambda, which picks sub-actions of
 * the injected action by type, stamps the reason into any applyAllCancel request, and passes the
 * result to doOnEvent with the result callback wrapped in EventCallback.
 */
package com.renvovia.components.adapter

import android.content.Context
import reasons.CancelReasonCallback as CancelReasonCallback
import com.lxj.xpopup.enums.PopupType
import com.renvovia.business.bean.order.cancel.ReasonInfoVO
import com.renvovia.components.base.LokiViewModel
import com.renvovia.components.order.details.dialog.CenterOrderCancelRetainingDialog
import com.renvovia.loki.LokiContext
import com.renvovia.loki.lopt.component.bean.ComponentBean
import com.lxj.xpopup.core.PopupInfo as CenterPopupInfo
import app.tracking.TrackingReporter
import callback.EventCallback

class CancelReasonHandler(
    private val context: Context,
    private val orderId: String,
    private val isPaid: Boolean,
    private val action: ComponentBean.ActionBean,
    private val lokiContext: LokiContext,
    private val viewModel: LokiViewModel,
    private val callback: (String, Any?) -> Boolean
) : CancelReasonCallback {

    /**
     * Does nothing unless both a reason id and a retain block are present; a missing retainRule
     * counts as 0.
     */
    override fun onCancel(reasonBean: ReasonInfoVO?, description: String?) {
        val reasonId = reasonBean?.reasonId ?: return
        val retain = reasonBean.retain ?: return
        val rule = retain.retainRule ?: 0
        // Builds the actions for one action type. Cancellation passes the reason id and text,
        // while retention actions pass nulls, so any applyAllCancel request they contain gets
        // empty strings instead.
        val actPeers = { key: String, reasonId: String?, reason: String? ->
            val actionBeans = action.subActions?.filter { it?.actionType == key }
                ?.map { actionBean ->
                    // 当前平级
                    val subActions = actionBean?.subActions?.map { jumpBean ->
                        jumpBean?.takeIf { jumpBean.actionParam?.url?.contains("api/v1/shop/afterSales/applyAllCancel") == true }?.let {
                            // The reason pairs are appended after the existing params, so toMap
                            // lets them override a reasonId or reason that is already there.
                            ComponentBean.ActionBean(
                                it.actionType, ComponentBean.ActionBean.ActionParam(
                                    it.actionParam?.url,
                                    it.actionParam?.method,
                                    it.actionParam?.params.orEmpty()
                                        .toList().toTypedArray()
                                        .plus("reasonId" to (reasonId ?: ""))
                                        .plus("reason" to (reason ?: ""))
                                        .toMap()
                                ), it.subActions
                            )
                        } ?: jumpBean
                    }
                    ComponentBean.ActionBean(
                        actionBean?.actionType,
                        actionBean?.actionParam,
                        subActions
                    )
                }
            doOnEvent(actionBeans, lokiContext, viewModel, context, EventCallback(callback))
        }
        if (rule > 0) {
            val dialog = CenterOrderCancelRetainingDialog(
                context,
                retain.content,
                retain.retainTitle,
                retain.cancelTitle
            )
            dialog.setOnButtonClickListener(object : CenterOrderCancelRetainingDialog.ButtonClickListener {
                override fun onNegative() {
                    actPeers(if (isPaid) "afterOrderCancel" else "beforePayOrderCancel", reasonId, description)
                    val orderStatus = if (isPaid) "afterPay" else "beforePay"
                    // Tracking key example: order A1, paid, reason r3, rule 2 gives
                    // ORDERDETAIL:A1:afterPay:r3:2; the show and retain events use the same key.
                    TrackingReporter.trackClick("ORDERDETAIL:$orderId:${orderStatus}:${reasonId}:${rule}", "button:cancelRetain:cancel")
                }

                override fun onPositive() {
                    // Rule 1 goes to payment submission and rule 2 to address change; any other
                    // value runs no action, yet the retain click is still tracked.
                    when (retain.retainRule ?: return) {
                        0 -> {
                            actPeers(if (isPaid) "afterOrderCancel" else "beforePayOrderCancel", reasonId, description)
                        }

                        1 -> {
                            actPeers("orderPaySubmit", null, null)
                        }

                        2 -> {
                            actPeers("changeAddress", null, null)
                        }
                    }
                    val orderStatus = if (isPaid) "afterPay" else "beforePay"
                    TrackingReporter.trackClick("ORDERDETAIL:$orderId:${orderStatus}:${reasonId}:${rule}", "button:cancelRetain:retain")
                }
            })
            val popupInfo = CenterPopupInfo()
            val popupType = PopupType.Center
            dialog.popupInfo = popupInfo
            dialog.show()
            val orderStatus = if (isPaid) "afterPay" else "beforePay"
            TrackingReporter.trackShow("ORDERDETAIL:$orderId:${orderStatus}:${reasonId}:${rule}", "orderDetail:cancelRetain")
        } else {
            // A rule of zero or below cancels directly, with no dialog and no tracking.
            actPeers(if (isPaid) "afterOrderCancel" else "beforePayOrderCancel", reasonId, description)
        }
    }

}
