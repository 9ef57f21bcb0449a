/*
 * Handles a click on one size-chart unit button. It sets the popup controller's inch flag and the
 * selection of the two buttons. It then switches both right-hand adapters of the owning
 * SizeChartItemProvider to the chosen unit and redraws them, and finally records a click tagged CM
 * or IN.
 */
package com.renvovia.details.upgrade.type

import android.view.View
import android.widget.TextView
import app.sections.PopupController
import app.tracking.TrackingReporter

/**
 * Toggles the measurement unit for the size chart.
 *
 * `unitMode` 0 = use centimeters, any other value = use inches.
 * [cmBtn] is the button that gets selected, [inBtn] the one that gets deselected.
 */
class SizeUnitClickListener(
    private val measurement: PopupController?,
    private val cmBtn: TextView,
    private val inBtn: TextView,
    private val owner: SizeChartItemProvider,
    private val unitMode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only unitMode 0 picks centimeters; every other value takes the inch branch. Both
        // branches select cmBtn and deselect inBtn, so the order of buttons passed in decides
        // which one shows as selected.
        when (unitMode) {
            0 -> {
                measurement?.isInch = false
                cmBtn.isSelected = true
                inBtn.isSelected = false
                // Either adapter may be null and is then skipped; notifyDataSetChanged redraws
                // every row, since all values change unit.
                owner.mSizeChartRightAdapter?.run {
                    useInches = false
                    notifyDataSetChanged()
                }
                owner.mBodyRightAdapter?.run {
                    useInches = false
                    notifyDataSetChanged()
                }
                TrackingReporter.trackClick(
                    "PRODUCTMEASUREMENTS:" + measurement?.productId,
                    "changeSizeUnit:CM"
                )
            }

            else -> {
                measurement?.isInch = true
                cmBtn.isSelected = true
                inBtn.isSelected = false
                owner.mSizeChartRightAdapter?.run {
                    useInches = true
                    notifyDataSetChanged()
                }
                owner.mBodyRightAdapter?.run {
                    useInches = true
                    notifyDataSetChanged()
                }
                TrackingReporter.trackClick(
                    "PRODUCTMEASUREMENTS:" + measurement?.productId,
                    "changeSizeUnit:IN"
                )
            }
        }
    }
}
