package com.renvovia.goods.list.adapter

import android.os.Bundle
import android.view.View
import com.renvovia.business.body.list.OptionListBody
import com.renvovia.goods.databinding.AdapterFilterBottomSheetMenuItemIconBinding

/**
 * Click on a filter option's round icon: toggles the option, redraws it through a "filter_check"
 * payload and then tells the parent's label listener.
 */
class IconClickListener(
    val item: OptionListBody,
    val adapter: FilterBottomSheetMenuItemAdapter,
    val position: Int,
    val binding: AdapterFilterBottomSheetMenuItemIconBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        item.isChecked = !item.isChecked
        val payloadBundle = Bundle().apply {
            putBoolean("filter_check", item.isChecked)
        }
        adapter.notifyItemChanged(position, payloadBundle)
        adapter.labelClickListener?.onClick(binding.civLabel)
    }
}
