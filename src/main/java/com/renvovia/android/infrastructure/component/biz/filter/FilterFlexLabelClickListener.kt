/*
 * Toggles a filter option when its flex-layout label is clicked, has the adapter rebind only that
 * row with a "filter_check" payload holding the new state, then hands the label view to the
 * adapter's label listener.
 */
package com.renvovia.android.infrastructure.component.biz.filter

import android.os.Bundle
import android.view.View
import com.renvovia.android.infrastructure.component.biz.databinding.AdapterFilterBottomSheetMenuItemFlexLabelBrandBinding
import com.renvovia.business.body.list.OptionListBody

class FilterFlexLabelClickListener( val item:OptionListBody, val adapter: FilterBottomSheetMenuItemAdapter, val position:Int,
    val binding: AdapterFilterBottomSheetMenuItemFlexLabelBrandBinding,val type:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        item.isChecked = !item.isChecked
        val payloadBundle = Bundle().apply {
            putBoolean("filter_check", item.isChecked)
        }
        adapter.notifyItemChanged(position,payloadBundle)
        adapter.labelClickListener?.onClick(binding.tvLabel)
    }
}
