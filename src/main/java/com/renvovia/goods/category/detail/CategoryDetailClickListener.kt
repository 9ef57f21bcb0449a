/*
 * Handles clicks for three controls of CategoryDetailActivity, told apart by the constructor's
 * type. Type 0 closes the page, type 1 opens the filter bottom sheet and any other value routes to
 * the search path. For type 1, the view model's extraParams are copied and passed to a
 * UbcFilterBottomSheetDialog along with the activity's pager.
 */
package com.renvovia.goods.category.detail

import android.view.View
import app.dispatch3.CallbackDispatcher
import com.google.common.reflect.s_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.renvovia.android.infrastructure.component.biz.filter.UbcFilterBottomSheetDialog
import com.renvovia.business.body.list.FilterListBody
import com.renvovia.goods.category.detail.viewmodel.CategoryDetailViewModel

class CategoryDetailClickListener(
    val activity: CategoryDetailActivity,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                activity.finish()
            }

            1 -> {
                activity.binding.ubcFilterBar.dismissSheetDialog()
                // Round-tripping through Gson builds new FilterListBody objects, so edits in the
                // dialog do not touch the stored extraParams directly. A null extraParams becomes
                // an empty list.
                val list: List<FilterListBody> = Gson().run {

                    val data =
                        (activity.viewModel as CategoryDetailViewModel).extraParams ?: emptyList<FilterListBody>()

                    fromJson<List<FilterListBody>>(
                        toJson(data), TypeToken.getParameterized(List::class.java, FilterListBody::class.java).type
                    )
                }
                // With no filters, the sheet is not shown.
                if (list.isNotEmpty()) {
                    val dialog = UbcFilterBottomSheetDialog(activity, activity.pager, list)
                    dialog.confirmListener = CallbackDispatcher(12, list, activity)
                    val builder = XPopup.Builder(activity)
                    builder.popupPosition(PopupPosition.Bottom)
                    builder.asCustom(dialog)
                    dialog.show()
                }
            }

            else -> {
                s_2.navigateTo(activity, "/search")
            }
        }
    }
}
