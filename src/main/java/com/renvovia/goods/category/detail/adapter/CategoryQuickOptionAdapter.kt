package com.renvovia.goods.category.detail.adapter

import com.google.android.play.core.internal.ClickTracker

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.google.android.play.core.internal.EventBeans
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.domain.goods.dto.ThemeColor
import com.renvovia.android.library.bee.expose.ExposeEventHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.goods.R
import com.renvovia.goods.category.detail.QuickOptionUiModel
import com.renvovia.task.bean.EventBean

class CategoryQuickOptionAdapter(private val pager: Pager) : BaseQuickAdapter<QuickOptionUiModel, BaseViewHolder>(R.layout.item_category_quick_option) {
    // Store the theme color for selected state
    var themeColor: ThemeColor? = null

    // Listener for click events
    var clickListener: ((QuickOptionUiModel) -> Unit)? = null

    /**
     * Every read of item is null-safe, so a null item binds with null text, black text and no
     * background.
     */
    override fun convert(holder: BaseViewHolder, item: QuickOptionUiModel?) {
        holder.setText(R.id.text, item?.quickOption?.name)

        // Set text color based on selected state and theme color
        val textColor = if (item?.selected == true) {
            val backgroundColor = themeColor?.backgroundColor
            // Color.parseColor throws on an unparseable string, so it is reached only after AppTextHelpers.isColor
            // accepts the value.
            if (backgroundColor != null && AppTextHelpers.isColor(backgroundColor)) {
                Color.parseColor(backgroundColor) // Apply theme's backgroundColor when selected
            } else {
                Color.BLACK // Default to black if theme color is invalid
            }
        } else {
            Color.BLACK // Always black in unselected state
        }
        holder.setTextColor(R.id.text, textColor)

        // Set background based on selected state and theme color
        val background = if (item?.selected == true) {
            GradientDrawable().apply {
                cornerRadius = AppHelpers.fractionalDpToPx(mContext, 8f).toFloat()
                setColor(themeColor?.fontColor?.let { fontColor ->
                    if (AppTextHelpers.isColor(fontColor)) {
                        Color.parseColor(fontColor) // Apply theme's fontColor as background when selected
                    } else null
                } ?: Color.WHITE) // Default to white if theme color is invalid
            }
        } else {
            // Clearing the background matters because a recycled view may still carry the fill
            // from a selected item.
            null // No background when not selected
        }
        holder.itemView.background = background

        // Register click handling and click/exposure tracking for this item
        ClickTracker.bindClick(
            { item?.let { clickListener?.invoke(it) } },
            holder.itemView,
            ExposeEventHolder(
                EventBeans.o("btn:quickFilter", "navBar", "app-3492649e").apply {
                    // This is the position at bind time and goes stale if items move without a
                    // rebind.
                    index = holder.adapterPosition
                    // With a null item these values are null, and the label string shows the text
                    // "null".
                    extend = mapOf(
                        "id" to item?.quickOption?.id,
                        "title" to item?.quickOption?.name,
                    )
                },
                EventBean(
                    ec = "CATEGORY:quickFilter",
                    el = "button:quickFilter:${item?.quickOption?.id}:${item?.quickOption?.name}"
                )
            ),
            pager
        )
    }
}
