/*
 * On every layout change of a first-level row, stores the row's measured height in its model's
 * selectedIndex. For the row at index 0 it may also post a TaskRunnable 200 ms later.
 */
package app.category

import android.view.View
import app.runner.TaskRunnable
import category.ui.CategoryUiModel
import com.renvovia.category.adapter.BrandCategoryAdapter

class CategoryLayoutChangeListener(
    private val itemData: CategoryUiModel,
    private val holder: BrandCategoryAdapter.FirstCategoryHolder,
    private val adapter: BrandCategoryAdapter
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        itemData.selectedIndex = holder.itemView.measuredHeight
        itemData.categoryItemInfo.index
        val index: Int? = itemData.categoryItemInfo.index
        // Only the first item schedules the deferred task, and only when both list ends are placeholder entries (id -1)
        if (index == 0 && adapter.layoutMode > 0) {
            // items must be non-empty and its first and last entries must be CategoryUiModel, or
            // the lookup or cast throws.
            val items = adapter.items
            if ((items[0] as CategoryUiModel).categoryItemInfo.id == -1
                && (items[items.size - 1] as CategoryUiModel).categoryItemInfo.id == -1
            ) {
                view!!.postDelayed(TaskRunnable(10, adapter, holder), 200)
            }
        }
    }
}
