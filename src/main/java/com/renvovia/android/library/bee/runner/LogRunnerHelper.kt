/*
 * Batches events and submits them with the current common bean as one object built by builder.
 */
package com.renvovia.android.library.bee.runner

import com.renvovia.android.library.bee.BeeConstants

class LogRunnerHelper<CB, EB>(
    private val logRunner: LogRunner, private val maxThresholds: Int = 10,
    private val builder: (commonBean: CB, eventList: List<EB>, leaveTime: Long?) -> Any
) {

    private var commonBean: CB? = null
    private var eventList = mutableListOf<EB>()

    @Synchronized
    fun commit(leaveTime: Long? = null) {
        val cb = commonBean
        // Without a common bean nothing is sent and events stay buffered; a non-null leaveTime
        // commits even an empty list.
        if (cb != null && (eventList.size > 0 || leaveTime != null)) {
            val list = eventList
            eventList = mutableListOf()
            logRunner.submit(builder(cb, list, leaveTime))
        }
        if (BeeConstants.defaultValue.isDebug) {
            logRunner.uploadNow()
        }
    }

    @Synchronized
    fun commitEvent(actionBean: EB?) {
        actionBean?.let {
            eventList.add(it)
            // With the default of 10, the eleventh event triggers the commit.
            if (eventList.size > maxThresholds) {
                commit()
            }
        }
    }

    fun updateCommonBean(commonBean: CB?) {
        // Events gathered so far are committed under the previous bean before it is replaced.
        if (commonBean != null && commonBean != this.commonBean) {
            commit()
            this.commonBean = commonBean
        }
    }

}
