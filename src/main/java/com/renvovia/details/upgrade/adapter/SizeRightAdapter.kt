package com.renvovia.details.upgrade.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.details.R
import sizechart.SizeCell
import java.util.Locale

/**
 * The adapter for the right-hand side of the size chart.
 *
 * @property sizeCount The number of sizes.
 * @property useInches `true` if the size chart is in inches, `false` if it is in cm.
 */
class SizeRightAdapter(
    data: ArrayList<Any>,
    val sizeCount: Int
) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.details_product_size_item, data) {

    /**
     * Read on each bind, so a change only shows in cells bound after it.
     */
    var useInches: Boolean = false

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Any?) {
        val sizeCell = item as SizeCell?
        val sizeText = holder.getView<View>(R.id.product_size_text) as TextView

        // At most five columns share the available width
        val itemCount = if (sizeCount < 5) sizeCount else 5

        sizeText.apply {
            minWidth = (AppHelpers.screenWidth() - AppHelpers.dpToPx(
                mContext,
                24
            )) / itemCount

            /*
             * A header cell shows its unit and gets a grey background.
             */
            val unit: String
            sizeText.setBackgroundColor(Color.TRANSPARENT)
            // The item must be non-null; a null item throws NullPointerException.
            if (sizeCell!!.header) {
                unit = if (useInches) {
                    // Locale.ROOT keeps the uppercased unit independent of the device locale.
                    mContext.getString(com.renvovia.android.infrastructure.i18n.R.string.detail_page_productMeasurements_size_in).uppercase(
                        Locale.ROOT
                    )
                } else {
                    mContext.getString(com.renvovia.android.infrastructure.i18n.R.string.detail_page_productMeasurements_size_cm).uppercase(
                        Locale.ROOT
                    )
                }
                // Plain-text headers show their text alone; other headers append the unit, so text
                // "X" with unit "CM" becomes "X(CM)".
                if (sizeCell.isPlainText) {
                    sizeText.text = sizeCell.text
                } else {
                    sizeText.text = sizeCell.text + "(" + unit + ")"
                }
                sizeText.setBackgroundColor(Color.parseColor("#E5E5E5"))
            } else if (sizeCell.isPlainText) {
                sizeText.text = sizeCell.text
            } else if (useInches) {
                sizeText.text = sizeCell.range.inValueRange
            } else {
                sizeText.text = sizeCell.range.cmValueRange
            }
        }
    }
}
