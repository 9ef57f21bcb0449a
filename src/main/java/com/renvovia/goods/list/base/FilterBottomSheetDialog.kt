/*
 * Shows filter groups in a bottom popup and passes its reset, cancel and confirm taps to listeners
 * set by the caller. On creation, each group's expansion is copied from its fold status, and only
 * groups with showFlag set go to the menu adapter. The caller still holds the same group objects,
 * so after changing them it calls refreshList to redraw the rows.
 */
package com.renvovia.goods.list.base

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.renvovia.business.body.list.FilterListBody
import com.renvovia.common.recyclerview.itemdecoration.DividerLineItemDecoration
import com.renvovia.goods.R
import com.renvovia.goods.list.adapter.FilterBottomSheetMenuAdapter

import ga.CancelListener
import ga.ConfirmListener

import filter.ClearListener

class FilterBottomSheetDialog(
    context: Context,
    private val dataList: List<FilterListBody>
) : BottomPopupView(context) {

    /**
     * Stays null until onCreate runs, so calling refreshList before that does nothing.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * These are read only when a button is tapped, so they can be set before or after the popup
     * shows; if one is unset, its button does nothing.
     */
    private var confirmListener: ConfirmListener? = null
    private var cancelListener: CancelListener? = null
    private var clearListener: ClearListener? = null

    fun setConfirmListener(confirmListener: ConfirmListener?) {
        this.confirmListener = confirmListener
    }

    fun setCancelListener(cancelListener: CancelListener?) {
        this.cancelListener = cancelListener
    }

    fun setOnClearListener(listener: ClearListener) {
        this.clearListener = listener
    }

    override fun onCreate() {
        super.onCreate()

        // Every time the popup is created, each group's open or closed state is reset from its
        // fold status.
        for (filterListBody in dataList) {
            filterListBody.expansion = filterListBody.foldStatus
        }

        // 初始化
        recyclerView = this.findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerLineItemDecoration(
                    context,
                    LinearLayoutManager.VERTICAL,
                    Color.parseColor("#FFF8F6F3")
                )
            )
            setHasFixedSize(true)
            // The filtered copy holds the same group objects as dataList, so changes made to a
            // group appear after refreshList.
            adapter = FilterBottomSheetMenuAdapter(context, ArrayList(dataList.filter { it.showFlag }))
        }

        // Listeners .
        this.findViewById<View>(R.id.tv_reset).setOnClickListener {
            clearListener?.clear()

        }
        this.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            cancelListener?.onCancel()
        }

        this.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            confirmListener?.onConfirm()
        }
    }

    fun refreshList() {

        recyclerView?.adapter?.notifyItemRangeChanged(
            DEFAULT_INDEX,
            dataList.size
        )
    }


    /**
     * The views looked up in onCreate (rv_list, tv_reset, tv_cancel, tv_confirm) come from this
     * layout.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.list_filter_bottom_sheet_menu_dialog
    }


    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
