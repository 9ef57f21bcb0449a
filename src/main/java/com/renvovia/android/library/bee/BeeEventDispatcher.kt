/*
 * Receives tracking calls through the stub interface and routes them to the runners held by the
 * service. Common-bean updates go to the log and perf runners. Event commits go only to the log
 * runner, and perf commits go only to the perf runner. Page lifecycle, track URL and flush calls
 * are passed to each runner in service.runners. Ulog calls are ignored. Shadow client names are
 * turned into classes and stored in NBConfigHolder.pendingParams, keyed by type.
 */
package com.renvovia.android.library.bee

import com.renvovia.android.library.bee.runner.NBLogUploader
import com.renvovia.library.NBeeInterfaceStub
import com.renvovia.library.bean.NbEventBean
import com.renvovia.library.bean.NbPerfBean
import com.renvovia.library.bean.NbTrackingBean
import com.renvovia.task.bean.TackingActionBean
import com.renvovia.task.bean.TackingCommonBean

/**
 * BeeEventDispatcher
 * Stub that forwards events to the log and perf runners and broadcasts page events to all runners.
 */
internal class BeeEventDispatcher(
    private val service: NBService
) : NBeeInterfaceStub() {

    /**
     * Only the two named runners get the common bean; other entries in service.runners do not.
     */
    override fun updateBeeCommonBean(bean: NbTrackingBean?) {
        service.logRunner.updateBeeCommonBean(bean)
        service.perfRunner.updateBeeCommonBean(bean)
    }

    override fun updateTrackUrl(key: String?, url: String?) {
        service.runners.forEach { it.updateTrackUrl(key, url) }
    }

    override fun onPageEnter(enter: String?) {
        service.runners.forEach { it.onPageEnter(enter) }
    }

    override fun onPageAppear(pager: String?) {
        service.runners.forEach { it.onPageAppear(pager) }
    }

    override fun onPageDisappear(pager: String?, duration: Long) {
        service.runners.forEach { it.onPageDisappear(pager, duration) }
    }

    override fun commitBeeEvent(bean: NbEventBean?) {
        service.logRunner.commitBeeEvent(bean)
    }

    override fun commitBeePerf(bean: NbPerfBean?) {
        service.perfRunner.commitBeePerf(bean)
    }

    override fun updateUlogCommonBean(bean: TackingCommonBean?) {
        // No-op
    }

    override fun commitUlogEvent(bean: TackingActionBean?) {
        // No-op
    }

    override fun updateShadowClientName(type: String, name: String?) {
        // A null name removes the entry for the type. Otherwise Class.forName loads the name, and
        // it throws if no class has that name.
        if (name == null)
            NBConfigHolder.pendingParams.remove(type)
        else
            NBConfigHolder.pendingParams[type] = Class.forName(name) as Class<out NBLogUploader.UploadClient>
    }

    override fun flush() {
        service.runners.forEach { it.flush() }
    }
}
