/*
 * Handles taps on the header's close controls. It logs a click event carrying the channel map it
 * was given, reports cancelConnect under the active channel's label, then closes the activity.
 */
package com.renvovia.user.whatsapp

import android.view.View
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.library.bean.NbEventBean
import app.tracking.TrackingReporter

class CancelClickListener(val extendMap:Map<String,String>, val activity: ConnectWhatsappActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Uses the same targetType, scene and code as the event bound to the cancel button in
        // ConnectWhatsappActivity.initData.
        NBConfigHolder.getInstance().trackEvent(PagerHolder.defaultPager,NbEventBean().apply {
            this.eventType= "click"
            this.targetType="btn:cancel"
            this.scene="pop:customService"
            this.extend=this@CancelClickListener.extendMap
            this.code="app-c1a17650"
        })

        TrackingReporter.trackClick(if(!activity.zenvivelEnabled) "CS:Whatsapp" else "CS:Zenvivel","cancelConnect")
        activity.finish()
    }
}
