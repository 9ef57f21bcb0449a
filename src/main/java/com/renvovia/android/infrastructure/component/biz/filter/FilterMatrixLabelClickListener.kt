/*
 * Handles a click on a filter label in the matrix layout, and which constructor is used sets fix:
 * item first gives 0, adapter first gives 1. Mode 0 toggles the option on its own, while mode 1
 * clears every checked option in the adapter's list and then toggles the clicked one. Each changed
 * row is redrawn with a "filter_check" payload before the label view goes to the adapter's label
 * listener.
 */
package com.renvovia.android.infrastructure.component.biz.filter

import android.os.Bundle
import android.view.View
import com.renvovia.android.infrastructure.component.biz.databinding.AdapterFilterBottomSheetMenuItemMatrixLabelBrandBinding
import com.renvovia.business.body.list.OptionListBody

/**
 * Click on a matrix label; [fix] 0 toggles the label, 1 makes it the only checked one.
 */
class FilterMatrixLabelClickListener private constructor(val fix: Int, val adapter: FilterBottomSheetMenuItemAdapter, val item:OptionListBody,val position:Int,
    val binding: AdapterFilterBottomSheetMenuItemMatrixLabelBrandBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (fix) {
            0 -> {
                item.isChecked = !item.isChecked
                val payloadBundle = Bundle().apply {
                    putBoolean("filter_check", item.isChecked)
                }
                adapter.notifyItemChanged(position,payloadBundle)
                adapter.labelClickListener?.onClick(binding.tvLabel)
            }
            else -> {
                val dataList = adapter.dataList
                dataList.forEachIndexed { index, item ->
                    if (item.isChecked) {
                        item.isChecked = false
                        val oldPayloadBundle = Bundle().apply {
                            putBoolean("filter_check", item.isChecked)
                        }
                        adapter.notifyItemChanged(index, oldPayloadBundle)
                    }
                }

                // The loop above also clears the clicked item if it was checked, so this toggle
                // always ends true: a checked item goes false then true, and its row is notified
                // twice.
                this@FilterMatrixLabelClickListener.item.isChecked = !this@FilterMatrixLabelClickListener.item.isChecked

                val newPayloadBundle = Bundle().apply {
                    putBoolean("filter_check", this@FilterMatrixLabelClickListener.item.isChecked)
                }
                adapter.notifyItemChanged(position,newPayloadBundle)
                adapter.labelClickListener?.onClick(binding.tvLabel)
            }
        }
    }
    /**
     * It takes the same argument types as the constructor below in another order, and putting
     * adapter first picks the exclusive mode 1.
     */
    constructor (adapter: FilterBottomSheetMenuItemAdapter,item:OptionListBody,position:Int,binding: AdapterFilterBottomSheetMenuItemMatrixLabelBrandBinding): this(1,adapter,item,position,binding)

    constructor (item:OptionListBody,adapter: FilterBottomSheetMenuItemAdapter,position:Int,binding: AdapterFilterBottomSheetMenuItemMatrixLabelBrandBinding): this(0,adapter,item,position,binding)
}
