/*
 * Sets up a card whose RecyclerView lists rows vertically through OrderSimpleInfoAdapter, with a
 * spacing decoration between items.
 */
package com.renvovia.components.order.details

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.components.bean.details.OrderSimpleInfoBean
import com.renvovia.components.base.Component
import com.renvovia.components.databinding.CompOrderSimpleInfoCardBinding
import com.renvovia.components.decor.SpaceItemDecoration

class OrderSimpleInfoCard @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Component<CompOrderSimpleInfoCardBinding>(context, attrs, defStyleAttr) {

  init {
    val dataList = arrayListOf<OrderSimpleInfoBean>()
    binding.rvKv.adapter = OrderSimpleInfoAdapter(context, dataList)
    binding.rvKv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    // The decoration is added only once, in init; adding it on each bind would stack the spacing.
    binding.rvKv.addItemDecoration(SpaceItemDecoration(8f, 1, 1))
  }
}
