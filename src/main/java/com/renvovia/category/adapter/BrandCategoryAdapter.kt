/*
 * Shows first-level categories as group rows and their second-level CategoryItemInfo entries as
 * item rows, on top of RecyclerViewGroupAdapter. Each bind sets the title, stores the row's data
 * in the root tag, and binds an exposure/click EventBean through ClickTracker under the shared
 * pager, with a CategoryClickListener coded 2 for groups and 3 for items. Each bind also replaces
 * a layout-change listener kept in a view tag, so recycled views hold one listener at a time.
 * Groups with id -1 are not clickable and can take a fixed height from selectedIndex.
 */
package com.renvovia.category.adapter

import com.google.android.play.core.internal.ClickTracker

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.ItemHeightLayoutListener
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.google.android.play.core.internal.EventBeans
import com.renvovia.android.domain.goods.dto.CategoryItemInfo
import com.renvovia.android.infrastructure.component.ui.recyclerview.RecyclerViewGroupAdapter
import com.renvovia.android.library.bee.expose.ExposeEventHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.category.R
import com.renvovia.category.databinding.ListCategoryItemFirstBinding
import com.renvovia.category.databinding.ListCategoryItemSecondBinding
import com.renvovia.task.bean.EventBean
import app.category.CategoryClickListener
import app.category.CategoryLayoutChangeListener
import category.ui.CategoryUiModel

class BrandCategoryAdapter(
    val pager: Pager,
    val items: ArrayList<CategoryUiModel>,
    val layoutMode: Int
) : RecyclerViewGroupAdapter<CategoryUiModel, CategoryItemInfo, BrandCategoryAdapter.FirstCategoryHolder, BrandCategoryAdapter.SecondCategoryHolder>(items) {

    /**
     * These listeners are built once with codes 0 and 1. The bind methods create new listeners
     * with codes 2 and 3 on every bind.
     */
    internal val firstItemListener = CategoryClickListener(this, 0)

    internal val secondItemListener = CategoryClickListener(this, 1)

    var onFirstItemClick: ((View, CategoryUiModel) -> Unit)? = null

    var onSecondItemClick: ((View, CategoryItemInfo) -> Unit)? = null

    override fun createGroupHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListCategoryItemFirstBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FirstCategoryHolder(binding)
    }

    override fun createItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListCategoryItemSecondBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SecondCategoryHolder(binding)
    }

    override fun bindGroupHolder(
        holder: RecyclerView.ViewHolder,
        group: CategoryUiModel,
        expanded: Boolean
    ) {
        val groupHolder = holder as FirstCategoryHolder
        val model = group
        // The expanded flag is written back into the model, so the model holds the state from its
        // latest bind.
        model.expanded = expanded
        val data = model.categoryItemInfo
        groupHolder.binding.firstItem.text = data.title
        // Expanded groups use color.fontColor and collapsed ones defaultFontColor; each is parsed
        // only when AppTextHelpers.isColor accepts it, otherwise the text is black.
        groupHolder.binding.firstItem.setTextColor(
            if (expanded) {
                val fontColor = data.color?.fontColor
                if (fontColor != null && AppTextHelpers.isColor(fontColor)) Color.parseColor(fontColor) else Color.BLACK
            } else if (AppTextHelpers.isColor(data.defaultFontColor)) {
                val defaultFontColor = data.defaultFontColor
                if (defaultFontColor != null && AppTextHelpers.isColor(defaultFontColor)) {
                    Color.parseColor(defaultFontColor)
                } else Color.BLACK
            } else Color.BLACK
        )
        // Group roots carry the CategoryUiModel and item roots carry the CategoryItemInfo, so the
        // tag's type depends on the row kind.
        groupHolder.binding.root.tag = model
        val event = EventBeans.o("label", "body:list", "app-3db705de").apply {
            this.index = data.index
            this.extend = mapOf(
                "catId" to data.id.toString(),
                "title" to data.title,
                "itemTrack" to data.itemTrack
            )
        }
        // For id 12 and title "Shoes", the EventBean gets ec "CATEGORY" and el
        // "category:12:Shoes".
        val eventHolder = ExposeEventHolder(
            event,
            EventBean(ec = "CATEGORY", el = "category:${data.id}:${data.title}")
        )
        if (data.id != -1) {
            ClickTracker.bindClick(
                CategoryClickListener(this, 2),
                groupHolder.binding.root,
                eventHolder,
                pager
            )
            // Recycled holders may still have a fixed height from an id -1 group, so clickable
            // groups reset the height to WRAP_CONTENT.
            groupHolder.binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            // This clears a click listener left by an earlier clickable group bound to this
            // recycled holder.
            groupHolder.binding.root.setOnClickListener(null)
            if (model.selectedIndex >= 0) {
                // selectedIndex is applied as a pixel height; for example, 240 makes the row 240
                // px tall. A negative value leaves whatever height the recycled view already had.
                groupHolder.binding.root.layoutParams.height = model.selectedIndex
            }
        }
        //注册监听器，用于收集高度数据
        val layoutChangeListener = CategoryLayoutChangeListener(model, groupHolder, this)
        groupHolder.itemView.run {
            // Removing the listener stored under R.id.first_item before adding the new one keeps
            // rebinding from stacking listeners on the same view.
            removeOnLayoutChangeListener(getTag(R.id.first_item) as View.OnLayoutChangeListener?)
            setTag(R.id.first_item, layoutChangeListener)
            addOnLayoutChangeListener(layoutChangeListener)
        }
    }

    override fun bindItemHolder(
        holder: RecyclerView.ViewHolder,
        item: CategoryItemInfo,
        position: Int
    ) {
        val itemHolder = holder as SecondCategoryHolder
        val data = item
        itemHolder.binding.secondItem.text = data.title
        itemHolder.binding.root.tag = data
        val event = EventBeans.o("label", "body:list", "app-9d4ab979").apply {
            this.index = data.index
            this.extend = mapOf(
                "catId" to "${data.parentId}",
                "subCatId" to "${data.id}",
                "subTitle" to data.title,
                "itemTrack" to data.itemTrack
            )
        }
        // For parentId 12, id 34 and title "Boots", this gives ec "CATEGORY:12" and el
        // "subCategory:34:Boots".
        val eventHolder = ExposeEventHolder(
            event,
            EventBean(ec = "CATEGORY:${data.parentId}", el = "subCategory:${data.id}:${data.title}")
        )
        ClickTracker.bindClick(
            CategoryClickListener(this, 3),
            itemHolder.binding.root,
            eventHolder,
            pager
        )

        val lp = itemHolder.binding.secondItem.layoutParams as ViewGroup.MarginLayoutParams
        // The margin is 21 dp when the next position has view type 0, and 5 dp otherwise,
        // including for the last row.
        if (position < itemCount - 1 && getItemViewType(position + 1) == 0) {
            lp.bottomMargin = com.google.firebase.crashlytics.internal.common.AppHelpers.dpToPx(itemHolder.itemView.context, 21)
        } else {
            lp.bottomMargin = com.google.firebase.crashlytics.internal.common.AppHelpers.dpToPx(itemHolder.itemView.context, 5)
        }
        val layoutChangeListener = ItemHeightLayoutListener(data, 2)
        itemHolder.itemView.run {
            // This uses the same remove-then-add pattern under the R.id.second_item tag, so each
            // item view keeps a single height listener.
            removeOnLayoutChangeListener(getTag(R.id.second_item) as View.OnLayoutChangeListener?)
            setTag(R.id.second_item, layoutChangeListener)
            addOnLayoutChangeListener(layoutChangeListener)
        }
    }

    /**
     * Rows are told apart by holder class, so every group holder must be a FirstCategoryHolder.
     */
    override fun isGroupHolder(holder: RecyclerView.ViewHolder): Boolean {
        return holder is FirstCategoryHolder
    }

    inner class FirstCategoryHolder(val binding: ListCategoryItemFirstBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SecondCategoryHolder(val binding: ListCategoryItemSecondBinding) :
        RecyclerView.ViewHolder(binding.root)
}
