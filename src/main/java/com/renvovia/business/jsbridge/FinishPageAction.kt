/*
 * Finishes the vessel's page of the given type when the action runs.
 */
package com.renvovia.business.jsbridge

import com.xiaojinzi.component.support.Action

class FinishPageAction(private val vessel: CommonVesselInterface, private val pageType: String?) :
    Action {
    override fun run() {
        vessel.finishPage(pageType!!)
    }
}
