/*
 * Forwards one page call by page name to NBClient.listener when it runs: type 1 is appear, 0 is
 * disappear and any other value is enter. It does nothing if no listener is attached.
 */
package com.renvovia.android.library.bee

import com.renvovia.android.library.bee.page.Pager

class PageTask(
    val page: Pager,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            1 -> NBClient.listener?.onPageAppear(page.pageName)
            0 -> NBClient.listener?.onPageDisappear(page.pageName, System.currentTimeMillis())
            else -> NBClient.listener?.onPageEnter(page.pageName)
        }
    }
}
