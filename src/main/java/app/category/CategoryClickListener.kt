/*
 * Routes a click to a BrandCategoryAdapter handler: 0 and 1 pass the view's tag to optional item
 * callbacks, while 2 and every other value forward to the adapter's listeners.
 */
package app.category

import android.view.View
import com.renvovia.android.domain.goods.dto.CategoryItemInfo
import com.renvovia.category.adapter.BrandCategoryAdapter
import category.ui.CategoryUiModel

class CategoryClickListener(
    private val adapter: BrandCategoryAdapter,
    private val type: Int
) : View.OnClickListener {
    // type selects which of the adapter's click handlers receives the click
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // If onFirstItemClick is null nothing is evaluated; otherwise a null view or a tag
                // that is not a CategoryUiModel throws.
                adapter.onFirstItemClick?.invoke(view!!, view.tag as CategoryUiModel)
            }
            1 -> {
                adapter.onSecondItemClick?.invoke(view!!, view.tag as CategoryItemInfo)
            }
            2 -> {
                adapter.firstItemListener.onClick(view)
            }
            else -> {
                adapter.secondItemListener.onClick(view)
            }
        }
    }
}
