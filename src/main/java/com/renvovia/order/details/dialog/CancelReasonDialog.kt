/*
 * Shows a bottom sheet where the user picks a cancellation reason for an order, optionally with a
 * remark, and hands the result to onSubmit. onCreate fills two lists from reasons: read-only
 * reminder messages, and selectable reasons through ReasonsAdapter, whose callback writes
 * selectedReason and remark into this dialog. A submit tap checks those two fields, reports a
 * click event, then calls onSubmit and dismisses; the close button only dismisses. onShow reports
 * an exposure event with the same ORDERDETAIL key prefix that the click event uses.
 */
package com.renvovia.order.details.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import reasons.CancelReasonCallback as CancelCallback
import com.lxj.xpopup.core.BottomPopupView
import com.renvovia.android.library.bee.NBConfigHolder as NB
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.bean.order.cancel.CancelReasonResponseBean
import com.renvovia.business.bean.order.cancel.ReasonInfoVO
import com.renvovia.common.recyclerview.itemdecoration.DividerLineItemDecoration
import com.renvovia.common.recyclerview.itemdecoration.LinearLayoutManagerSpaceDecoration
import app.tracking.TrackingReporter as Analytics
import util.StringUtils
import ui.DimenUtils as ToastUtil

internal class CancelReasonDialog(
    context: Context,
    private val pager: Pager,
    private val orderId: String,
    private val isAfterPay: Boolean,
    private val isCancelOrder: Boolean,
    private val reasons: CancelReasonResponseBean,
    private val onSubmit: CancelCallback,
) : BottomPopupView(context), View.OnClickListener {

    /**
     * Written only by the ReasonsAdapter callback set in onCreate; it stays null until that
     * callback fires, and submit then fails the empty-reason check.
     */
    private var selectedReason: ReasonInfoVO? = null
    private var remark: String? = null

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {

            R.id.iv_close -> dismiss()

            R.id.tv_submit -> {
                // 验证条件
                val reasonId = selectedReason?.reasonId

                // 原因"8"需要填写描述（至少5个字符）
                if (reasonId == "8") {
                    // A null remark counts as empty, so reason "8" with no text typed, or with
                    // "abcd" (4 characters), shows the toast and keeps the dialog open.
                    val textContent = remark ?: ""
                    if (textContent.length < 5) {
                        ToastUtil.show(context.getString(R.string.details_cancel_reason_other_info))
                        return
                    }
                }

                // 验证是否选择了原因
                if (StringUtils.isEmpty(reasonId)) {
                    ToastUtil.show(context.getString(R.string.details_cancel_reason_empty))
                    return
                }

                // 验证通过，上报埋点并回调结果
                Analytics.trackClick("ORDERDETAIL:${orderId}:cancelReasons:${if (isAfterPay) "afterPay" else "beforePay"}:${selectedReason?.reasonId ?: ""}", "button:${if (isCancelOrder) "cancelOrder" else "cancelGoods"}")
                onSubmit.onCancel(selectedReason, remark)
                dismiss()
            }

            else -> {}
        }
    }

    override fun onCreate() {
        initPopupContent()

        findViewById<ImageButton>(R.id.iv_close).setOnClickListener(this)

        // 取消提示信息列表
        val infoList = reasons.infoList
        // When infoList is null the reminder list gets no adapter or layout manager and shows
        // nothing.
        if (infoList != null) {
            val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_content)
            recyclerView.adapter = ReminderAdapter(context, infoList)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(LinearLayoutManagerSpaceDecoration(context, 10, 1))
        }

        // 取消原因列表
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_reasons)
        val reasonInfoVOList = reasons.reasonInfoVOList
        // The callback replaces both fields on each change, so the dialog keeps only the latest
        // reason and remark that the adapter reported.
        if (reasonInfoVOList != null) {
            recyclerView.adapter = ReasonsAdapter(
                context, 
                reasonInfoVOList, 
                object : CancelCallback {
                    override fun onCancel(reasonInfo: ReasonInfoVO?, content: String?) {
                        selectedReason = reasonInfo
                        remark = content
                    }
                }
            )
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(DividerLineItemDecoration(context, 1, Color.parseColor("#FFF4F4F4")))
        }

        findViewById<Button>(R.id.tv_submit).setOnClickListener(this)

    }

    override fun onShow() {
        super.onShow()
        NB.getInstance().trackShow(
            pager,
            "ORDERDETAIL:$orderId:cancelReasons:${if (isAfterPay) "afterPay" else "beforePay"}",
            "orderDetail:cancelReasons"
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.details_dialog_cancel_reason
    }

}
