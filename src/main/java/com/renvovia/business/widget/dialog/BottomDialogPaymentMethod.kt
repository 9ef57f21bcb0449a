/*
 * A bottom popup for picking a payment method, built from the
 * order_details_bottom_dialog_payment_method layout. onCreate wires the close button, gives the
 * payment list a vertical layout and builds a PaymentMethodAdapter whose listener stores each
 * reported code in a local variable.
 */
package com.renvovia.business.widget.dialog

import android.content.Context
import android.widget.ImageButton

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.renvovia.business.R
import bi.CloseClickListener

class BottomDialogPaymentMethod protected constructor(context: Context) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageButton>(R.id.ib_close).setOnClickListener(CloseClickListener(this, 1))
        // 选中的 payment method code
        var selectedPaymentMethod: kotlin.String = ""
        val recyclerView = findViewById<RecyclerView>(R.id.rv_payment_methods)
        // Orientation 1 is LinearLayoutManager's vertical value, and false keeps items in normal,
        // non-reversed order.
        recyclerView.layoutManager = LinearLayoutManager(null as Context?, 1, false)
        // The adapter reports its automatic default choice and every later tap through this
        // listener.
        val adapter = PaymentMethodAdapter(object : PaymentMethodChangeListener {
            override fun onPaymentMethodSelected(paymentMethodCode: kotlin.String) {
                // 将 selectedPaymentMethod 的值修改为 paymentMethodCode
                selectedPaymentMethod = paymentMethodCode
            }
        })
        // setup never completes: this dialog is given no payment data
        throw NullPointerException()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.order_details_bottom_dialog_payment_method
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
