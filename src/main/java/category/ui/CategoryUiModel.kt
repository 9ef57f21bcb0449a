/*
 * Wraps a category as an expandable UI item whose children are its subcategories.
 */
package category.ui

import app.item2.ItemWithChildren
import com.renvovia.android.domain.goods.dto.CategoryItemInfo

data class CategoryUiModel(
    val categoryItemInfo: CategoryItemInfo
):ItemWithChildren{
    /**
     * Declared in the body, so equals, hashCode and copy ignore both of these.
     */
    var selectedIndex: Int = 0
    var expanded: Boolean = false

    override val children: List<CategoryItemInfo>
        get() = categoryItemInfo.subCategoryList ?: listOf()
}
