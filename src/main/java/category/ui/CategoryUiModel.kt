package category.ui

import tree.TreeNode
import com.renvovia.android.domain.goods.dto.CategoryItemInfo

data class CategoryUiModel(
    val categoryItemInfo: CategoryItemInfo
):TreeNode{
    var selectedIndex: Int = 0
    var expanded: Boolean = false

    /**
     * A missing sub-category list is reported as an empty child list.
     */
    override fun getChildren(): List<CategoryItemInfo> {
        return categoryItemInfo.subCategoryList ?: listOf()
    }
}
