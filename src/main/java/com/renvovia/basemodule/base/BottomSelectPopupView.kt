package com.renvovia.basemodule.base

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.task.ClickDispatcher
import com.lxj.xpopup.core.BottomPopupView
import com.renvovia.basemodule.R
import com.renvovia.basemodule.base.adapter.BottomSelectAdapter
import com.renvovia.basemodule.databinding.BaseModuleBottomSelectPopBinding
import option.SelectItemBean
import select.ItemSelectListener

/**
 * The bottom list of choices (such as the size chart's size standards); a tap goes to the item
 * select listener, the close button dismisses it.
 */
class BottomSelectPopupView(context: Context, val items: List<SelectItemBean>) : BottomPopupView(context) {
    val adapter = BottomSelectAdapter(items)

    fun setItemSelectListener(listener: ItemSelectListener?) {
        adapter.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.base_module_bottom_select_pop

    override fun onCreate() {
        val binding = BaseModuleBottomSelectPopBinding.bind(popupImplView)
        binding.bottomSelectRecycler.layoutManager = LinearLayoutManager(context)
        binding.bottomSelectRecycler.adapter = adapter
        // 18 is ClickDispatcher's KIND_BOTTOM_SELECT (its constants are private): it dismisses this popup.
        binding.bottomSelectClose.setOnClickListener(ClickDispatcher(this, 18))
    }
}
