/*
 * Reports an "open" attribute event for a deep link from a single static entry point. When no ad
 * id is stored, the event is deferred behind an async lookup; otherwise it is sent on the caller's
 * thread.
 */
package com.renvovia

import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.renvovia.business.attribute.body.AttributeRequestBody
import com.renvovia.business.attribute.util.AttributeReporter
import io.reactivex.rxjava3.internal.operators.single.CallableSingle
import io.reactivex.rxjava3.schedulers.Schedulers
import app.task.ResourceCallable
import java.util.concurrent.Callable
import util.StringUtils

object DeepLinkTracker {

    @JvmStatic
    fun openDeepLink(deepLink:String){
        // With an empty DeviceIdAndLoginTracking.storedAdId() value, reporting waits for the async result handled by
        // DeepLinkObserver; otherwise the event is sent right away.
        if (StringUtils.isEmpty(DeviceIdAndLoginTracking.storedAdId())){
            val scheduler = Schedulers.io()
            // subscribeOn and observeOn both use the io scheduler, so the lookup and
            // DeepLinkObserver's report run off the caller's thread, and openDeepLink returns
            // before anything is reported.
            CallableSingle(ResourceCallable(1) as Callable<String>, 2).subscribeOn(scheduler).observeOn(scheduler).subscribe(DeepLinkObserver(deepLink))
        }else {
            val requestBody = AttributeRequestBody().apply {
                eventName  =  "open"
                this.deepLink = deepLink
            }
            // This uses the same lazy double-checked creation of the shared reporter as
            // DeepLinkObserver.
            if (AttributeReporter.instance == null) {
                synchronized(AttributeReporter::class.java) {
                    if (AttributeReporter.instance == null) {
                        AttributeReporter.instance = AttributeReporter()
                    }
                }
            }
            AttributeReporter.instance!!.report(requestBody)
        }
    }
}
