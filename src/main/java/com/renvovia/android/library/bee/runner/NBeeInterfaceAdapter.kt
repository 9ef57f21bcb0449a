/*
 * Supplies a do-nothing implementation of NBeeInterfaceStub: every override below has an empty
 * body, so tracking, page and flush calls are accepted and dropped. Because the class is open, a
 * subclass can override just the calls it handles and inherit silent no-ops for the rest.
 */
package com.renvovia.android.library.bee.runner

import com.renvovia.library.NBeeInterfaceStub
import com.renvovia.library.bean.NbEventBean
import com.renvovia.library.bean.NbPerfBean
import com.renvovia.library.bean.NbTrackingBean
import com.renvovia.task.bean.TackingActionBean
import com.renvovia.task.bean.TackingCommonBean

internal open class NBeeInterfaceAdapter : NBeeInterfaceStub() {
    override fun updateBeeCommonBean(trackingBean: NbTrackingBean?) {

    }

    override fun updateUlogCommonBean(commonBean: TackingCommonBean?) {

    }

    override fun updateShadowClientName(type: String?, name: String?) {

    }

    override fun commitUlogEvent(actionBean: TackingActionBean?) {

    }

    override fun commitBeeEvent(eventBean: NbEventBean?) {

    }

    override fun commitBeePerf(perfBean: NbPerfBean?) {

    }

    override fun updateTrackUrl(type: String?, url: String?) {

    }

    override fun onPageEnter(pageName: String?) {

    }

    override fun onPageAppear(pageName: String?) {

    }

    override fun onPageDisappear(pageName: String?, time: Long) {

    }

    /**
     * Nothing is buffered here, so flush has nothing to write out.
     */
    override fun flush() {

    }
}
