/*
 * Shows one filter group as a popup list with a height cap and reports what the user picked.
 * onCreate opens the group, hands it to the shared bottom-sheet menu adapter and wires the
 * controls, choosing between instant apply on label click and a clear/apply button pair by the
 * group's uniqueType. Applying runs the confirm listener, serializes the checked options with Gson
 * into a tracking event and dismisses. The three listeners are read only when a click happens, so
 * they can be set any time before the user acts.
 */
package com.renvovia.android.infrastructure.component.biz.filter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ga.CancelListener
import ga.ConfirmListener
import com.google.android.play.core.internal.EventBeans
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.ForegroundState
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.google.gson.Gson
import com.renvovia.android.infrastructure.component.biz.R
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaTwoButton
import com.renvovia.android.infrastructure.i18n.R.string
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.body.list.FilterListBody
import com.renvovia.business.body.list.OptionListBody
import com.renvovia.business.widget.FixShadowPopupView
import com.renvovia.library.bean.NbEventBean

/**
 * The constructor takes a pager and a filter group besides the Context, which the ViewConstructor
 * lint check flags.
 */
@SuppressLint("ViewConstructor")
class UbcFilterTopSheetDialog(
    context: Context,
    private val pager: Pager,
    val filterListBody: FilterListBody,
) : FixShadowPopupView(context) {

    /**
     * Runs first on apply, before the tracking event and dismiss; when null, apply still tracks
     * and closes.
     */
    var confirmListener: ConfirmListener? = null
    /**
     * Runs only when the empty area outside the list is tapped, just before dismiss.
     */
    var cancelListener: CancelListener? = null
    /**
     * Runs from the clear button; the dialog stays open and the list is redrawn afterwards.
     */
    var clearListener: Runnable? = null

    override fun getImplLayoutId(): Int = R.layout.biz_component_dialog_filter_top_sheet

    override fun onCreate() {
        // Sets the flag on the caller's object, so the group stays marked expanded after the
        // dialog closes.
        filterListBody.expansion = true
        val filterAdapter = UbcFilterBottomSheetMenuAdapter(context, pager, scene, listOf(filterListBody), false)
        val rvFilterList = findViewById<RecyclerView>(R.id.rv_menu_list).apply {
            layoutManager = LinearLayoutManager(context)
            val maxListHeight = AppHelpers.dpToPx(context, 415)
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The list starts at wrap_content; when a layout comes out taller than 415 dp, the
            // height is pinned to the cap on the next frame, because changing layout params inside
            // the layout pass would not take effect cleanly.
            addOnLayoutChangeListener { v, _, top, _, bottom, _, _, _, _ ->
                if (bottom - top > maxListHeight) {
                    v.post {
                        v.layoutParams.height = maxListHeight
                        v.requestLayout()
                    }
                }
            }
            adapter = filterAdapter
        }
        findViewById<View>(R.id.empty_view).setOnClickListener {
            cancelListener?.onCancel()
            dismiss()
        }
        val buttonView = findViewById<RenvoviaTwoButton>(R.id.two_buttons)
        // uniqueType 0 means the group has no buttons; every other value shows the clear/apply
        // pair.
        if (filterListBody.uniqueType == 0) {
            buttonView.isVisible = false
            // Without buttons a label click applies the filter right away
            filterAdapter.setOnLabelClickListener { onApplyClicked(this) }
        } else {
            buttonView.isVisible = true
            buttonView.setLeftButtonText(context.getString(string.common_filter_clear))
            buttonView.setRightButtonText(context.getString(string.common_filter_apply))
            // Tracks the clear tap with its own event before running the listener.
            ClickTracker.bindClick(
                buttonView.secondaryButton,
                pager,
                NbEventBean(targetType = "btn:clear", scene = scene, code = "app-982fed72")
            ) {
                clearListener?.run()
                // The clear listener changes checked states outside the adapter, so the whole list
                // is redrawn.
                rvFilterList.adapter?.notifyDataSetChanged()
            }
            // Only exposure is bound here; the apply click event is sent from onApplyClicked with
            // the selected data attached.
            ClickTracker.bindExposure(
                buttonView.primaryButton,
                pager,
                NbEventBean(targetType = "btn:apply", scene = scene, code = "app-af6f1fae"),
                ExposeBeanConverterHelper.getConverter(),
                null
            )
            buttonView.primaryButton.setOnClickListener { onApplyClicked(this) }
        }
    }

    /**
     * Builds the payload for the apply event from checked options; a null option list gives an
     * empty result. For type 8, an unchecked first option also gives an empty result, and null
     * bounds are sent as 0, e.g. begin null and end 500 become 0 and 500.
     */
    private fun getFilterParam(): List<OptionListBody> {
        val filterParam = ArrayList<OptionListBody>()
        // Type 8 is the price range filter: only the first option carries the selected range
        if (filterListBody.uniqueType == 8) {
            filterListBody.optionList?.let {
                if (it.isNotEmpty() && it[0].isChecked) {
                    filterParam.add(
                        it[0].copy(
                            selectedPriceBegin = it[0].selectedPriceBegin ?: 0,
                            selectedPriceEnd = it[0].selectedPriceEnd ?: 0
                        )
                    )
                }
            }
        } else {
            filterParam.addAll(filterListBody.optionList?.filter { it.isChecked } ?: emptyList())
        }
        return filterParam
    }

    /**
     * Shared by the clear, exposure and apply events.
     */
    private val scene: String
        get() = "filter:pop"

    internal companion object {
        /**
         * Takes the dialog as a parameter, so it can reach its private members.
         */
        fun onApplyClicked(dialogView: UbcFilterTopSheetDialog) {
            dialogView.confirmListener?.onConfirm()
            val json = Gson().toJson(dialogView.getFilterParam())
            NBConfigHolder.getInstance().trackEvent(
                dialogView.pager,
                NbEventBean(
                    targetType = "btn:apply",
                    scene = dialogView.scene,
                    extend = mapOf("data" to json),
                    code = "app-af6f1fae"
                )
            )
            dialogView.dismiss()
        }
    }
}
