package com.renvovia.android.infrastructure.component.biz.goods.extend

import com.renvovia.common.mvvm.MvvmBaseActivity

class ShowAddCartLoading(private val helper: AddCartHelper) {
    /**
     * Pairs with status 7 in HideAddCartLoading; non-MvvmBaseActivity contexts show
     * nothing.
     */
    fun execute() {
        val context = helper.context
        if (context is MvvmBaseActivity<*, *>) {
            context.showLoadingStatus(6)
        }
    }
}
