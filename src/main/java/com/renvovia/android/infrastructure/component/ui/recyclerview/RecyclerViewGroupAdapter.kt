/*
 * Presents groups as rows and shows a group's children right after it when that group is checked.
 * wrappedItems wraps each group once; getVisibleItems rebuilds the flat list from those wrappers
 * on every call, and the count, view types and binding all index into it. selectGroup checks one
 * group, unchecks the rest, and reports the change through notifyItemChanged and then a DiffUtil
 * pass.
 */
package com.renvovia.android.infrastructure.component.ui.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.item2.ItemData
import app.item2.ItemWithChildren as ItemGroup

/**
 * 多级列表适配器
 *
 * @param G 分组数据类型
 * @param I 分组内子数据类型
 * @param GroupHolder 分组 ViewHolder 类型
 * @param ItemHolder 分组内子 ViewHolder 类型
 */
abstract class RecyclerViewGroupAdapter<G : ItemGroup, I, GroupHolder : RecyclerView.ViewHolder, ItemHolder : RecyclerView.ViewHolder>(
    data: ArrayList<G>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val groups: List<G> = data

    /**
     * A copy made at construction, so groups added to the passed list later never appear.
     */
    val wrappedItems: List<ItemData> = data.map {
        ItemData(it, true)
    }.toList()

    override fun getItemViewType(position: Int): Int {
        // View type 0 is a group row and 1 a child row; onCreateViewHolder uses the same mapping.
        return if (!getVisibleItems()[position].group) {
            1
        } else {
            0
        }
    }

    fun getVisibleItems(): List<ItemData> {
        return wrappedItems.flatMap {
            buildList {
                add(it)
                if (it.checked) {
                    // Child wrappers are new objects on each call, while group wrappers are the
                    // shared ones from wrappedItems.
                    addAll((it.obj as G).children.map { item -> ItemData(item!!, false) })
                }
            }
        }.toList()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen from the holder, not the view type; location is the position in the
        // whole visible list.
        if (isGroupHolder(holder)) {
            bindGroupHolder(holder, getVisibleItems()[position].obj as G, getVisibleItems()[position].checked)
        } else {
            bindItemHolder(holder, getVisibleItems()[position].obj as I, position)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            createGroupHolder(parent)
        } else {
            createItemHolder(parent)
        }
    }

    /**
     * 判断 ViewHolder 是分组 Holder 还是子 Holder
     *
     * @param holder 待判断 Holder
     * @return true - 分组 Holder；反之，子 Holder
     */
    abstract fun isGroupHolder(holder: RecyclerView.ViewHolder): Boolean

    /**
     * 渲染分组 Holder
     *
     * @param holder 待渲染 Holder
     * @param group 分组数据
     * @param checked 当前组是否已被选中
     */
    abstract fun bindGroupHolder(holder: RecyclerView.ViewHolder, group: G, checked: Boolean)

    /**
     * 渲染子 Holder
     *
     * @param holder 待渲染 Holder
     * @param item 分组内子数据
     * @param location 子数据所在整表中的位置
     */
    abstract fun bindItemHolder(holder: RecyclerView.ViewHolder, item: I, location: Int)

    /**
     * 创建分组 ViewHolder
     *
     * @param parent RecyclerView
     * @return 分组 ViewHolder
     */
    abstract fun createGroupHolder(parent: ViewGroup): RecyclerView.ViewHolder

    override fun getItemCount(): Int = getVisibleItems().size

    /**
     * 创建子 ViewHolder
     *
     * @param parent RecyclerView
     * @return 子 ViewHolder
     */
    abstract fun createItemHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * 更新 Group 选中
     */
    fun selectGroup(g: G) {
        // Snapshot taken before any checked flag changes, so the indices for notifyItemChanged and
        // the diff refer to the old list.
        val origin = getVisibleItems().toList()
        wrappedItems.forEach {
            val grouped = it.group
            val item = it.obj
            when {
                // Groups are matched by identity. Example: visible A, a1, a2, B with A checked and
                // B having one child b1; selecting B notifies indices 0 and 3, and the new list is
                // A, B, b1.
                grouped && it.checked && g !== item -> {
                    it.checked = false
                    val index = origin.indexOf(it)
                    if (index >= 0) notifyItemChanged(index)
                }

                grouped && !it.checked && g === item -> {
                    it.checked = true
                    val index = origin.indexOf(it)
                    if (index >= 0) notifyItemChanged(index)
                }
            }
        }
        val current = getVisibleItems().toList()
        // The diff then removes and inserts the child rows; move detection is turned on.
        if (origin != current) {
            val diff = DiffUtil.calculateDiff(calDiff(origin, current), true)
            diff.dispatchUpdatesTo(this)
        }
    }

    /**
     * 比较前后两次可见列表的差异
     */
    private fun calDiff(origin: List<ItemData>, current: List<ItemData>) = object : DiffUtil.Callback() {
        override fun getOldListSize(): Int = origin.size

        override fun getNewListSize(): Int = current.size

        // Both checks use equals on ItemData, so sameness of item and of content are judged the
        // same way.
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            origin[oldItemPosition] == current[newItemPosition]

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            origin[oldItemPosition] == current[newItemPosition]
    }
}
