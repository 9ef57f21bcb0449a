/*
 * One click listener serving the activity page, whose type picks the action. Type 0 finishes the
 * activity. Type 1 opens a bottom filter popup on a copy of the view model's filters. Any other
 * type navigates to "/search".
 */
package com.renvovia.goods.activity

import android.view.View
import com.google.common.reflect.s_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.renvovia.android.infrastructure.component.biz.filter.UbcFilterBottomSheetDialog
import com.renvovia.business.body.list.FilterListBody
import com.renvovia.goods.activity.viewmodel.ActivityViewModel
import com.renvovia.goods.databinding.ActivityPageBinding
import com.lxj.xpopup.XPopup
import app.dispatch3.CallbackDispatcher

class ActivityClickListener(val activity: ActivityPageActivity, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                activity.finish()
            }
            1 -> {
                (activity.binding as ActivityPageBinding).ubcFilterBar.dismissSheetDialog()
                val gson = Gson()
                // A null filter list is serialized as an empty list, so the popup is then skipped.
                val currentFilters = (activity.viewModel as ActivityViewModel).filterList
                // Deep copy of the current filters through a JSON round trip
                val filterList: List<FilterListBody> = gson.fromJson(
                    gson.toJson(currentFilters ?: emptyList<FilterListBody>()),
                    TypeToken.getParameterized(List::class.java, FilterListBody::class.java).type
                )
                // With no filters there is nothing to show, and the null popup skips the show call
                // below.
                val popupView: BasePopupView? = if (filterList.isEmpty()) {
                    null
                } else {
                    val ubcFilterBottomSheetDialog =
                        UbcFilterBottomSheetDialog(activity, activity.pager, filterList)
                    // Both the sheet and its confirm listener get the copied list, so edits in the
                    // sheet act on new objects and not on viewModel.filterList itself.
                    ubcFilterBottomSheetDialog.confirmListener = CallbackDispatcher(11, filterList, activity)
                    val builder = XPopup.Builder(activity)
                    builder.popupPosition(PopupPosition.Bottom)
                    builder.asCustom(ubcFilterBottomSheetDialog)
                    ubcFilterBottomSheetDialog
                }
                popupView?.show()
            }
            else -> {
                s_2.navigateTo(activity, "/search")
            }
        }
    }
}
