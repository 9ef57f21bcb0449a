/*
 * Handles the ad-id lookup result for one deep link and, on success or error alike, reports an
 * "open" attribute event carrying that link. A non-empty ad id is first passed to
 * AdIdStartup.onGetAdId. An empty id skips that step but still reports. Both paths create the
 * shared AttributeReporter on first use before calling report.
 */
package com.renvovia

import com.renvovia.business.attribute.body.AttributeRequestBody
import com.renvovia.business.attribute.util.AttributeReporter
import com.renvovia.startup.AdIdStartup
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.SingleObserver as ResultObserver
import util.StringUtils

class DeepLinkObserver(private val deepLink:String): ResultObserver<String>{
    override fun onSubscribe(disposable: Disposable) {
    }

    override fun onSuccess(googleAdId: String) {
        if (!StringUtils.isEmpty(googleAdId)) {
            AdIdStartup.onGetAdId(googleAdId)
        }
        val requestBody = AttributeRequestBody().apply {
            eventName  =  "open"
            this.deepLink = this@DeepLinkObserver.deepLink
        }
        if (AttributeReporter.instance == null) {
            synchronized(AttributeReporter::class.java) {
                // The second null check under the class lock stops two threads that both saw null
                // from each creating a reporter.
                if (AttributeReporter.instance == null) {
                    AttributeReporter.instance = AttributeReporter()
                }
            }
        }
        AttributeReporter.instance!!.report(requestBody)
    }

    override fun onError(e: Throwable) {
        val requestBody = AttributeRequestBody().apply {
            eventName  =  "open"
            this.deepLink = this@DeepLinkObserver.deepLink
        }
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
