/*
 * When run, finishes the owner's host activity for every action value, and does nothing if host is
 * null.
 */
package com.renvovia.business.jsbridge

import com.xiaojinzi.component.support.Action

class FinishPageTask(val owner : CommonVesselInterface, val action : Int) : Action {
    override fun run() {
        when (action) {
            0 -> owner.host?.finishActivity();
            else -> owner.host?.finishActivity();
        }
    }
}
