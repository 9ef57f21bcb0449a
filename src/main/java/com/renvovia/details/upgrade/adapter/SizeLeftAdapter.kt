package com.renvovia.details.upgrade.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.details.R
import sizechart.SizeItem

/**
 * The adapter for the left-hand side of the size chart.
 *
 * @property sizeCount The number of sizes.
 */
class SizeLeftAdapter(
    data: ArrayList<Any>,
    val sizeCount: Int
) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.details_product_size_item, data) {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        val sizeItem = item as SizeItem?
        val sizeText = holder.getView<View>(R.id.product_size_text) as TextView

        // At most five columns share the available width
        val itemCount = if (sizeCount < 5) sizeCount else 5

        sizeText.apply {
            // Each cell gets an equal share of AppHelpers.screenWidth() minus AppHelpers.dpToPx(mContext, 24). Eight sizes still
            // divide by 5; a sizeCount of 0 throws ArithmeticException.
            minWidth = (AppHelpers.screenWidth() - AppHelpers.dpToPx(
                mContext,
                24
            )) / itemCount
            // A null item leaves the cell text empty.
            text = sizeItem?.text
        }
    }
}
