/*
 * Adapts the fragment's refreshAll to a (View, Any?) callback and ignores both arguments.
 */
package com.renvovia.details.upgrade.fragment

import android.view.View

/** 页面加载中状态的回调：刷新页面数据 */
internal class PageLoadingRefresher(private val fragment: GoodsDetailFragment) : (View, Any?) -> Unit { override fun invoke(view: View, payload: Any?) {
            fragment.refreshAll()
        }
}
