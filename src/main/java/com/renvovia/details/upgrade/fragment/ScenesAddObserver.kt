/*
 * Appends each emitted content list to the scenes adapter; a null list throws at the non-null
 * assertion.
 */
package com.renvovia.details.upgrade.fragment

import app.item.ContentItemBean

/**
 * Observer for appended scenes data.
 */
internal class ScenesAddObserver(
    private val fragment: GoodsDetailFragment
) : Function1<List<ContentItemBean>?, Unit> {
    override fun invoke(data: List<ContentItemBean>?) {
        fragment.scenesAdapter.addData(data!!)
    }
}
