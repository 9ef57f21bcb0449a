/*
 * Shows a collapsible list of filter groups in a bottom sheet, each with a title and a nested
 * RecyclerView of options. The outer view type (default, matrix or icon, picked from the group's
 * uniqueType) is passed unchanged to FilterBottomSheetMenuItemAdapter, which uses the same numbers
 * to choose its option layout. Each holder owns one options list shared with its nested adapter. A
 * full bind refills that list, sets the layout manager for the type and then refreshes the nested
 * adapter. Tapping a title flips the group's expansion flag and sends a Bundle payload, so only
 * the arrow and the visibility change.
 */
package com.renvovia.goods.list.adapter

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.renvovia.business.body.list.FilterListBody
import com.renvovia.business.body.list.OptionListBody
import com.renvovia.common.recyclerview.itemdecoration.FilterMenuMatrixIconGridLayoutItemDecoration
import com.renvovia.common.recyclerview.itemdecoration.GridLayoutManagerSpaceDecoration
import com.renvovia.goods.R
import com.renvovia.goods.databinding.AdapterFilterBottomSheetMenuBinding
import util.DensityUtils

class FilterBottomSheetMenuAdapter(
    val context: Context,
    val items: ArrayList<FilterListBody>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * TYPE_MATRIX and TYPE_ICON must equal the item adapter's 2 and 3 cases, since the view type
     * is handed to it as is.
     */
    companion object {
        private const val TYPE_DEFAULT = 1
        private const val TYPE_MATRIX = 2
        private const val TYPE_ICON = 3
    }

    class FilterBottomSheetMenuViewHolder(
        context: Context, viewType: Int, val binding: AdapterFilterBottomSheetMenuBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This list is shared by reference with the nested adapter, so refilling it in
         * onBindViewHolder changes what that adapter shows.
         */
        val optionItems = ArrayList<OptionListBody>()

        init {
            binding.rvItems.adapter = FilterBottomSheetMenuItemAdapter(context, viewType, optionItems)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as FilterBottomSheetMenuViewHolder
        val item = items[position]
        holder.binding.tvTitle.text = item.name
        holder.binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (item.expansion) R.drawable.icon_arrow_up else R.drawable.icon_arrow_down,
            0
        )
        holder.binding.rvItems.visibility = if (item.expansion) View.VISIBLE else View.GONE
        holder.binding.tvTitle.setOnClickListener {
            // The flag lives on the data object, so a later full bind of this group reads the
            // toggled state.
            item.expansion = !item.expansion
            notifyItemChanged(position, bundleOf("filter_expand" to item.expansion))
        }
        // A null option list becomes empty, so the nested list shows no rows.
        holder.optionItems.clear()
        holder.optionItems.addAll(item.optionList.orEmpty())
        // Title shows the filter name followed by the checked option names
        val setTitle: () -> Unit = {
            var selectStr = item.name + ": "
            for (option in item.optionList.orEmpty()) {
                if (option.isChecked) {
                    selectStr += option.name + ", "
                }
            }
            selectStr = selectStr.trim()
            while (selectStr.endsWith(",") || selectStr.endsWith(":")) {
                // Trailing commas and colons are stripped one per pass. For name Color with Red
                // and Blue checked, 'Color: Red, Blue, ' trims to 'Color: Red, Blue,' and ends as
                // 'Color: Red, Blue'. With nothing checked, 'Color: ' becomes 'Color'.
                selectStr = selectStr.substring(0, selectStr.length - 1)
            }
            if (selectStr.length <= item.name.length) {
                // A result no longer than the name means no option is checked, so only the plain
                // name is shown.
                holder.binding.tvTitle.text = item.name
            } else {
                // The grey span starts at name length plus one, the space after the colon. For
                // 'Color: Red, Blue' it covers indexes 6 to 16.
                val spannableString = SpannableString(selectStr)
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.color_000000_50)
                    ),
                    item.name.length + 1,
                    selectStr.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                holder.binding.tvTitle.text = spannableString
            }
        }
        // Only icon groups call setTitle, so other types keep the plain name set above.
        when (holder.itemViewType) {
            TYPE_MATRIX -> {
                holder.binding.rvItems.layoutManager = GridLayoutManager(context, 4)
                // Holders are reused, so the count check keeps one decoration rather than adding
                // one on every bind. The layout manager, by contrast, is replaced each time.
                if (holder.binding.rvItems.itemDecorationCount <= 0) {
                    holder.binding.rvItems.addItemDecoration(
                        GridLayoutManagerSpaceDecoration(
                            context, 4, 12, 12
                        )
                    )
                }
            }
            TYPE_ICON -> {
                setTitle()
                holder.binding.rvItems.layoutManager = GridLayoutManager(context, 7)
                if (holder.binding.rvItems.itemDecorationCount <= 0) {
                    // Splits what is left of the screen after two 20 dp side margins and seven 24
                    // dp icons into six gaps. For example, if screenWidth() gives 1080 and dp()
                    // gives 60 and 72, that is (1080 - 120 - 504) / 6 = 76.
                    val spaceWidth = (DensityUtils.screenWidth() - DensityUtils.dp(context, 20) * 2 - (DensityUtils.dp(context, 24) * 7)) / 6
                    val spaceHeight = DensityUtils.dp(context, 12)
                    val decoration: RecyclerView.ItemDecoration = FilterMenuMatrixIconGridLayoutItemDecoration(
                        spaceWidth,
                        spaceHeight,
                    )
                    holder.binding.rvItems.addItemDecoration(decoration)
                }
                (holder.binding.rvItems.adapter as FilterBottomSheetMenuItemAdapter).setOnLabelClickListener {
                    setTitle()
                }
            }
            else -> {
                val flexBoxLayoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
                flexBoxLayoutManager.justifyContent = JustifyContent.FLEX_START
                flexBoxLayoutManager.alignItems = 0
                holder.binding.rvItems.layoutManager = flexBoxLayoutManager
                // Only ConstraintLayout params get the 4 dp bottom margin; any other params are
                // left as they are.
                var layoutParams = holder.binding.rvItems.layoutParams
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    val params = layoutParams
                    params.bottomMargin = DensityUtils.dp(context, 4)
                    holder.binding.rvItems.layoutParams = params
                }
            }
        }
        // Runs after the list refill and the layout manager change, so the nested adapter redraws
        // with this group's options.
        holder.binding.rvItems.adapter?.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterFilterBottomSheetMenuBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return FilterBottomSheetMenuViewHolder(context, viewType, binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // The default super delegates to the two-argument onBindViewHolder, so the full bind runs
        // first and the loop then reapplies the expansion state carried by each Bundle.
        super.onBindViewHolder(holder, position, payloads)
        holder as FilterBottomSheetMenuViewHolder
        for (payload in payloads) {
            if (payload is Bundle) {
                // A Bundle without this key reads as false, which collapses the group.
                val isExpansion = payload.getBoolean("filter_expand")
                holder.binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (isExpansion) R.drawable.icon_arrow_up else R.drawable.icon_arrow_down,
                    0
                )
                holder.binding.rvItems.visibility = if (isExpansion) View.VISIBLE else View.GONE
            } else {
                // The first payload that is not a Bundle ends the loop, and any later payloads are
                // ignored.
                break
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // uniqueType 3 maps to icon and 4 to matrix. Every other value gets the flex default.
        return when (items[position].uniqueType) {
            3 -> TYPE_ICON
            4 -> TYPE_MATRIX
            else -> TYPE_DEFAULT
        }
    }
}
