/*
 * Shows a centred popup that lists only the SKUs in the bean with isOnSale equal to 0. For short
 * lists it gives the list a fixed height. The close icon dismisses the popup. Cancel and confirm
 * only forward to listeners that the caller assigns before showing it.
 */
package com.renvovia.components.cart.dialog

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.lxj.xpopup.core.CenterPopupView
import com.renvovia.components.R
import com.renvovia.components.bean.cart.SoldOutDialogBean
import com.renvovia.components.decor.SpaceItemDecoration
import ga.CancelListener
import ga.ConfirmListener

internal class CenterGoodsSoldOutDialog(context: Context,
                                        private val data: SoldOutDialogBean):CenterPopupView(context) {

    override fun getImplLayoutId()= R.layout.comp_dialog_sold_out

    /**
     * Both listeners are optional. If one is null its button does nothing, and neither button
     * dismisses the popup itself.
     */
    var cancelListener:CancelListener?=null
    var onConfirmListener: ConfirmListener?=null

    override fun onCreate() {
        // The filtered copy is handed to the adapter, so the bean's own list is not changed.
        val soldSkuList = data.skus.filter {
            it.isOnSale == 0
        }.toCollection(ArrayList())
        val ivClose=findViewById<ImageView>(R.id.iv_close)
        val goodsRecyclerView=findViewById<RecyclerView>(R.id.recycler_view)

        // With zero or one sold-out sku, the list gets a fixed height from AppHelpers.dpToPx with 128. Longer
        // lists keep the layout's height. The cast requires the list's parent to be a
        // LinearLayout.
        if (soldSkuList.size<=MORE_GOODS_SIZE){
            val layoutParams = goodsRecyclerView.layoutParams as LinearLayout.LayoutParams
            layoutParams.height= AppHelpers.dpToPx(goodsRecyclerView.context, MORE_GOODS_HEIGHT)
            goodsRecyclerView.layoutParams=layoutParams
        }

        val btnCancel=findViewById<Button>(R.id.btn_cancel)
        val btnConfirm=findViewById<Button>(R.id.btn_confirm)

        val adapter = CenterGoodsSoldOutDialogAdapter(soldSkuList)
        goodsRecyclerView.layoutManager= LinearLayoutManager(context)
        goodsRecyclerView.setHasFixedSize(true)
        // Adds spacing between rows on top of the per-row top padding the adapter sets.
        goodsRecyclerView.addItemDecoration(SpaceItemDecoration(10f,0,5))
        goodsRecyclerView.adapter=adapter



        ivClose.setOnClickListener{dismiss()}

        btnCancel.setOnClickListener{
            cancelListener?.onCancel()
        }
        btnConfirm.setOnClickListener{
            onConfirmListener?.onConfirm()
        }
    }

    companion object{
        /**
         * Public threshold: a list of this many sold-out SKUs or fewer gets the fixed height.
         */
        const val MORE_GOODS_SIZE=1
        private const val MORE_GOODS_HEIGHT=128
    }
}
