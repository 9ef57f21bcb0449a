/*
 * Rebuilds the list adapter's data when a DOM component's children change. The children are
 * flattened, those with a FLOAT render position are split off and rendered by the pagination in a
 * coroutine, and the rest become the adapter's new data. A DiffUtil result between the old and new
 * lists is then dispatched to the adapter. Finally the pagination state is updated and the
 * component's own DOM block is rebound at the stored position.
 */
package com.renvovia.components.order.list

import androidx.recyclerview.widget.DiffUtil
import com.renvovia.loki.LokiContext
import com.renvovia.loki.callback.LokiDiffCallback
import com.renvovia.loki.lopt.component.LokiDomComponent
import com.renvovia.loki.lopt.component.OnDomChangeListener
import com.renvovia.loki.lopt.component.RenderPosition
import kotlinx.coroutines.launch
import app.richtext.RichTextHelper

class OrderListDomChangeListener(
    val pagination: OrderListPagination,
    val component: LokiDomComponent,
    val position: Int,
    val lokiContext: LokiContext?,
) : OnDomChangeListener {

    override fun onDomChanged() {
        // With no adapter the whole block is skipped, but the pagination update and the rebinding
        // below still run.
        pagination.adapter?.apply {
            // 获取原始数据
            val originalList = displayList
            // 获取新数据
            val newList = RichTextHelper.flattenComponents(component.children)
            // 判断组件的子组件中是否有悬浮组件
            val floats = mutableListOf<LokiDomComponent>()
            newList.forEach {
                if (it.renderPosition is RenderPosition.FLOAT) {
                    floats.add(it)
                }
            }

            lokiContext!!.scope?.launch {
                pagination.renderFloatComponents(floats, lokiContext)
            }

            // 悬浮组件不放入列表
            setNewData(newList - floats.toSet())

            // 计算 DiffUtil
            val diffResult = DiffUtil.calculateDiff(LokiDiffCallback(originalList, displayList), false)
            diffResult.dispatchUpdatesTo(this)
        }
        pagination.updatePagination(component.pagination)
        pagination.bindDomBlock(component.selfDomBlock, component.domBlocks, position)
    }

}
