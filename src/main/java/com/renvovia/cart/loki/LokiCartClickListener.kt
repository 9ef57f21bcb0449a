/*
 * Type 0 finishes the fragment's host activity, and any other type opens the wish list screen
 * through the router.
 */
package com.renvovia.cart.loki

import android.view.View
import com.xiaojinzi.component.impl.Router

/**
 * 购物车页面的点击监听器：返回或跳转心愿单
 */
class LokiCartClickListener(private val fragment: LokiCartFragment, private val type: Int) :
    View.OnClickListener {

    private companion object {
        const val BACK = 0 // 返回
    }

    override fun onClick(v: View?) {
        when (type) {
            BACK -> {
                // Does nothing when the fragment has no activity.
                fragment.activity?.finish()
            }

            else -> {
                // 心愿单
                Router.with(fragment).host("goods").path("add_wish_list_activity").forward()
            }
        }
    }
}
