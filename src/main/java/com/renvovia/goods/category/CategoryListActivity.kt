/*
 * Shows the category fragment inside this activity. The fragment is looked up through Router by
 * name and set up through whichever of ToolbarListener and RenvoviaBizTabFragment it implements.
 * It is then placed into fragment_category. If the lookup returns null, nothing is shown.
 */
package com.renvovia.goods.category

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.renvovia.base.ToolbarListener
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.base.RenvoviaBizTabFragment
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.goods.R
import com.renvovia.goods.databinding.ActivityCategoryListBinding
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router

@RouterAnno(
    host = "goods",
    path = "category_list_activity",
)
class CategoryListActivity :
    RenvoviaBizActivity<MvvmBaseViewModel<BaseViewModel>, ActivityCategoryListBinding>() {
    /**
     * Tracking is switched off for the activity itself but enabled on the hosted fragment below.
     */
    override fun isPageTrackable(): Boolean {
        return false
    }

    override fun initWithBundle(bundle: Bundle?) {
        // 通过 Router 动态加载 fragment
        val fragment: Fragment =
            Router.with("category_fragment").navigate()
                ?: return

        // The two checks are independent, so a fragment may get either setup, both or neither.
        if (fragment is ToolbarListener) {
            fragment.openToolbarLeft()
        }

        if (fragment is RenvoviaBizTabFragment<*, *>) {
            fragment.enableTracking = true
        }

        // 使用 FragmentManager 将 Fragment 添加到 Activity
        supportFragmentManager.beginTransaction().replace(R.id.fragment_category, fragment).commit()
    }
}
