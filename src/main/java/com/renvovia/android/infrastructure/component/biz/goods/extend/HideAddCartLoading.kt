/*
 * Passes status 7 to showLoadingStatus on the helper's context, but only when that context is an
 * MvvmBaseActivity.
 */
package com.renvovia.android.infrastructure.component.biz.goods.extend

import com.renvovia.common.mvvm.MvvmBaseActivity

class HideAddCartLoading(private val helper: AddCartHelper) {
    fun execute() {
        val context = helper.context
        if (context is MvvmBaseActivity<*, *>) {
            context.showLoadingStatus(7)
        }
    }
}
