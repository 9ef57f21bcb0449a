/*
 * Wraps a holder in a no-argument callback that asks the count-down binder to hide that row.
 */
package com.renvovia.home.binder

import com.chad.library.adapter.base.BaseViewHolder

internal class HideItemAction(
    private val countDownBinder: CountDownBinder,
    private val holder: BaseViewHolder
) : () -> Unit {
    override fun invoke() {
        countDownBinder.hideItem(holder)
    }
}
