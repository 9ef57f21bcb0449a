/*
 * Shows a bottom popup that lists installment options in a RecyclerView with divider lines. The
 * popup closes when the close icon is tapped or when a row is selected. The list can be supplied
 * before or after the popup is created: setData stores it for onCreate to pass to the new adapter,
 * and also pushes it into an adapter that already exists.
 */
package com.renvovia.order.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.renvovia.business.body.order.OrderPreviewResponseBody.InstallmentsInfoVO
import com.renvovia.common.recyclerview.itemdecoration.DividerLineItemDecoration
import com.renvovia.order.R

@SuppressLint("ViewConstructor")
class BottomPaymentInstallmentsDialog(
    context: Context
) : BottomPopupView(context) {

    private var adapter: BottomPaymentInstallmentsDialogAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var listener: SelectionListener? = null
    private var installments: List<InstallmentsInfoVO>? = null
    private var hostIndex: Int = -1

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.setHasFixedSize(true)
        adapter = BottomPaymentInstallmentsDialogAdapter(installments)
        recyclerView?.adapter = adapter
        recyclerView?.addItemDecoration(
            DividerLineItemDecoration(
                context,
                1,
                Color.parseColor("#FFF4F4F4")
            )
        )
        // Selecting a row only dismisses the popup; this handler does nothing else.
        adapter?.setOnSelectListener {
            dismiss()
        }
    }

    fun setData(dataList: List<InstallmentsInfoVO>){
        this.installments = dataList
        // Before onCreate the adapter is still null, so an early call relies only on the stored
        // list above.
        adapter?.replaceData(dataList)
    }

    fun setOnSelectListener(listener: SelectionListener?) {
        this.listener = listener
    }

    fun setHostIndex(index: Int){
        this.hostIndex = index
    }

    override fun getImplLayoutId(): Int {
        return R.layout.bottom_payment_installments_dialog_layout
    }

    interface SelectionListener

}
