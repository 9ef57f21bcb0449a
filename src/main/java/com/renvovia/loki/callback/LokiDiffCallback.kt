/*
 * Drives DiffUtil over two lists of IBraveRaData. Two Component items count as the same item when
 * their names match, and any other pair only when they are equal. Contents count as the same only
 * when equals holds. For a name-matched Component whose contents differ, a partial-update payload
 * carries just the new domBlocksInfo string, and only for goods or checkout names.
 */
package com.renvovia.loki.callback

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.renvovia.loki.lopt.component.Component
import com.renvovia.loki.lopt.component.IBraveRaData

class LokiDiffCallback(
    private val oldList: List<IBraveRaData>,
    private val newList: List<IBraveRaData>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // A Component's name is its key, so a Component that keeps its key but changes fields is
        // reported as changed, not removed and re-inserted.
        return if (oldItem is Component && newItem is Component) {
            oldItem.name == newItem.name
        } else
            oldItem == newItem
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val bundle = Bundle()
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        if (oldItem is Component && newItem is Component) {
            // Any other changed Component gets null, so the adapter receives no payload and does a
            // full bind.
            return if (newItem.name.contains("goods_item") || newItem.name.contains("checkout") ||newItem.name.contains("common_goods")) {
                bundle.putString("domBlocksInfo", newItem.domBlocksInfo)
                bundle
            } else null
        } else return null
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // Component.equals compares every field, including children and domBlocksInfo, so any such
        // difference sends the pair to getChangePayload.
        return oldItem == newItem
    }
}
