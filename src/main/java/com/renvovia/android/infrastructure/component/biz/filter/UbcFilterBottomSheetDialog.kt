/*
 * A bottom popup that shows filter groups in a list, lets the user clear them or apply them, and
 * reports the chosen options. onCreate first sets each group's expansion flag on the caller's own
 * dataList objects. It then builds the list and wires the toolbar close icon and the two buttons.
 * onApplyClick calls confirmListener, turns the checked options into JSON, sends that JSON in two
 * click reports that share one scene, and then dismisses the popup.
 */
package com.renvovia.android.infrastructure.component.biz.filter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.ForegroundState
import com.google.gson.Gson
import com.lxj.xpopup.core.BottomPopupView
import com.renvovia.android.infrastructure.component.biz.R
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaTwoButton
import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaToolbar
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.body.list.FilterListBody
import com.renvovia.business.body.list.OptionListBody
import com.renvovia.common.recyclerview.itemdecoration.DividerLineItemDecoration
import com.renvovia.library.bean.NbEventBean
import com.renvovia.theme.R as ThemeR
import com.renvovia.android.infrastructure.i18n.R as I18nR
import ga.CancelListener
import ga.ConfirmListener
import app.tracking.TrackingReporter
import app.util.getStatusBarHeight

class UbcFilterBottomSheetDialog(
    context: Context, private val pager: Pager,
    internal val dataList: List<FilterListBody>
) : BottomPopupView(context) {
    var confirmListener: ConfirmListener? = null
    var clearListener: Runnable? = null
    var cancelListener: CancelListener? = null
    /**
     * confirmListener runs before the options are read, so any change it makes to dataList shows
     * up in the reported JSON.
     */
    fun onApplyClick() {
        if (confirmListener != null) {
            confirmListener!!.onConfirm()
        }
        // The local shadows the property, so this.filterParam is needed to reach the getter.
        val filterParam = Gson().toJson(this.filterParam)
        TrackingReporter.trackClick(
            "FILTER:detail:" + filterParam, "button:apply"
        )
        NBConfigHolder.getInstance().trackEvent(
            pager, NbEventBean(
                targetType = "btn:apply",
                scene = scene,
                extend = mapOf(
                    "data" to filterParam
                ),
                code = "app-af6f1fae"
            )
        )
        dismiss()
    }

    /**
     * Builds a fresh list on each read. For price groups (uniqueType 8) only the first option
     * counts, and it is copied with null bounds filled in. Begin 100 with a null end gives 100 to
     * 0. Every other group adds all of its checked options in list order. A null or empty
     * optionList adds nothing.
     */
    private val filterParam: List<OptionListBody>
        get() {
            val checkedList: MutableList<OptionListBody> = ArrayList()
            for (filterBody in dataList) {
                // price filter: the first option carries the selected range
                if (filterBody.uniqueType == 8) {
                    val singlePrice = filterBody.optionList != null && filterBody.optionList!!.isNotEmpty()
                    if (singlePrice) {
                        if (filterBody.optionList!![0].isChecked) {
                            checkedList.add(
                                filterBody.optionList!![0].copy(
                                    selectedPriceBegin = filterBody.optionList!![0].selectedPriceBegin ?: 0,
                                    selectedPriceEnd = filterBody.optionList!![0].selectedPriceEnd ?: DEFAULT_VALUE
                                )
                            )
                        }
                    }
                } else {
                    checkedList.addAll(filterBody.optionList?.filter { it.isChecked }
                            .orEmpty())
                }
            }
            return checkedList
        }

    /**
     * A group opens if foldStatus is set or any option is checked. With a null optionList the ==
     * true test is false, so only foldStatus decides.
     */
    override fun onCreate() {
        // 筛选项展开/收起默认状态
        dataList.forEach { it.expansion = it.foldStatus || it.optionList?.any { op -> op.isChecked } == true }
        val recyclerView = findViewById<RecyclerView>(R.id.rv_menu_list)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(
            DividerLineItemDecoration(
                recyclerView.context, Color.parseColor("#ffd4d4d4")
            )
        )
        recyclerView.setHasFixedSize(true)
        // The adapter gets only groups with showFlag or outerShowFlag. filterParam still scans the
        // full dataList, so checked options in hidden groups are still reported.
        recyclerView.adapter = UbcFilterBottomSheetMenuAdapter(
            recyclerView.context, pager, scene,
            dataList.filter { it.showFlag || it.outerShowFlag }, true
        )
        val toolbar = findViewById<RenvoviaToolbar>(R.id.tool_bar)
        (toolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = getStatusBarHeight(context)
        toolbar.setTitle(R.string.search_searchResult_filter_title)
        toolbar.getLeftIcon().visibility = View.GONE
        toolbar.setRightIconAndListener(ThemeR.drawable.thm_ic_close, BottomSheetDialogClickListener(this,
            DEFAULT_VALUE
        ))
        val twoButtons = findViewById<RenvoviaTwoButton>(R.id.two_buttons)
        twoButtons.setLeftButtonText(context.getString(I18nR.string.search_searchResult_filter_button_clearAll))
        twoButtons.setRightButtonText(context.getString(I18nR.string.search_searchResult_filter_button_viewResult))
        // reset is called only when the adapter is the menu adapter. clearListener runs either
        // way, and the popup stays open.
        twoButtons.setLeftButtonClickListener {
            recyclerView.adapter?.apply {
                if (this is UbcFilterBottomSheetMenuAdapter) {
                    reset()
                }
            }
            clearListener?.run()
        }
        // The exposure event uses the same targetType, scene and code as the apply click, but it
        // carries no data map.
        ClickTracker.bindExposure(twoButtons.primaryButton,
            pager, NbEventBean(
                targetType = "btn:apply",
                scene = scene,
                code = "app-af6f1fae"
            ),
            ExposeBeanConverterHelper.getConverter(), null
        )
        twoButtons.primaryButton.setOnClickListener(BottomSheetDialogClickListener(this,
            1
        ))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.biz_component_dialog_filter_bottom_sheet_brand
    }

    /**
     * The same scene string goes into both event beans and is passed to the adapter.
     */
    private val scene: String
        get() = "filter:detail"

    companion object {
        /**
         * Serves as the fallback price end and is also passed to the close icon listener.
         */
        const val DEFAULT_VALUE = 0
    }
}
