/*
 * A shared AppBarLayout offset listener for two screens: type 0 expects an ActivityPageActivity,
 * and any other type a CategoryDetailActivity, with a cast that throws on a mismatch. On each
 * callback the toolbar is marked collapsed only when the app bar is fully scrolled. When the
 * offset differs from the stored appBarOffset, the new value is stored and the filter bar's sheet
 * is dismissed.
 */
package com.renvovia.goods.activity

import com.google.android.material.appbar.AppBarLayout
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.goods.category.detail.CategoryDetailActivity
import com.renvovia.goods.databinding.ActivityCategoryDetailBinding
import com.renvovia.goods.databinding.ActivityPageBinding
import kotlin.math.abs

class AppBarOffsetListener(val activity: RenvoviaBizActivity<*, *>, val type: Int) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        when (type) {
            0 -> {
                val pageActivity = activity as ActivityPageActivity
                // With totalScrollRange 300, an offset of -300 gives 0 and collapses the toolbar,
                // while -120 gives 180 and keeps it expanded.
                if (abs(offset) - appBarLayout.totalScrollRange == 0) {
                    (pageActivity.binding as ActivityPageBinding).toolBar.setCollapsed(true)
                } else {
                    (pageActivity.binding as ActivityPageBinding).toolBar.setCollapsed(false)
                }
                // Storing the offset means repeated callbacks with an unchanged offset do not
                // dismiss the sheet again.
                if (pageActivity.appBarOffset != offset) {
                    pageActivity.appBarOffset = offset
                    (pageActivity.binding as ActivityPageBinding).ubcFilterBar.dismissSheetDialog()
                }
            }
            else -> {
                val categoryActivity = activity as CategoryDetailActivity
                if (abs(offset) - appBarLayout.totalScrollRange == 0) {
                    (categoryActivity.binding as ActivityCategoryDetailBinding).toolBar.setCollapsed(true)
                } else {
                    (categoryActivity.binding as ActivityCategoryDetailBinding).toolBar.setCollapsed(false)
                }
                // Same rule as the activity page branch, applied to the category detail binding.
                if (categoryActivity.appBarOffset != offset) {
                    categoryActivity.appBarOffset = offset
                    (categoryActivity.binding as ActivityCategoryDetailBinding).ubcFilterBar.dismissSheetDialog()
                }
            }
        }
    }
}
