/*
 * Same flow as the event wrapper, but for performance beans. Each NbPerfBean goes to a lazily
 * built LogRunnerHelper that wraps batches into NbTrackingBean payloads for the given LogRunner.
 * Common-bean updates, flush and page callbacks reach the same helper. A matching upload URL
 * refreshes NbPerfUploadClientWrapper's shared client, and debug builds log each bean as JSON.
 */
package com.renvovia.android.library.bee.runner.wrapper

import android.text.TextUtils
import android.util.Log
import com.renvovia.android.library.bee.BeeConstants
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.runner.LogRunner
import com.renvovia.android.library.bee.runner.LogRunnerHelper
import com.renvovia.android.library.bee.runner.NBeeInterfaceAdapter
import com.renvovia.library.bean.NbPerfBean
import com.renvovia.library.bean.NbTrackingBean
import java.util.UUID

internal class NbPerfRunnerWrapper(private val logRunner: LogRunner) : NBeeInterfaceAdapter() {

    private val runnerHelper by lazy {
        // Here the factory fills perfEvents with the batch and always leaves events empty. It also
        // passes 20 as an extra constructor argument, which the event wrapper leaves at the
        // helper's default. Every other field is copied as in the event wrapper, with a new
        // requestId, the current time and a page copy carrying the duration.
        LogRunnerHelper<NbTrackingBean, NbPerfBean>(
            logRunner,
            20
        ) { bean, events, pageDuration ->
            NbTrackingBean(
                sessionId = bean.sessionId,
                env = bean.env,
                debugId = bean.debugId,
                requestId = UUID.randomUUID().toString(),
                time = System.currentTimeMillis(),
                version = bean.version,
                app = bean.app,
                device = bean.device,
                network = bean.network,
                user = bean.user,
                events = emptyList(),
                perfEvents = events,
                utm = bean.utm,
                pid = bean.pid,
                page = bean.page.copy(duration = pageDuration),
                extend = bean.extend
            )
        }
    }

    override fun commitBeePerf(perfBean: NbPerfBean?) {
        // The bean reaches the helper even when null. Only a non-null bean in debug mode is
        // serialized through NBConfigHolder.gson for logcat.
        runnerHelper.commitEvent(perfBean)
        perfBean?.run {
            if (BeeConstants.defaultValue.isDebug) {
                Log.i(
                    "NBTracking",
                    "commitBeePerf:" +
                            "\n>>=========================================================" +
                            "\n|| perfBean:            | ${NBConfigHolder.gson.toJson(perfBean)}," +
                            "\n=========================================================<<"
                )
            }
        }
    }

    override fun updateBeeCommonBean(trackingBean: NbTrackingBean?) {
        runnerHelper.updateCommonBean(trackingBean)
    }

    override fun updateTrackUrl(type: String?, url: String?) {
        // TextUtils.isEmpty covers null, so url!! cannot fail. Any other type or an empty URL
        // leaves the current client unchanged.
        if (type == "URL_TYPE_BEE_PERF" && !TextUtils.isEmpty(url)) {
            NbPerfUploadClientWrapper.refreshUrl(url!!)
        }
    }

    override fun flush() {
        runnerHelper.commit()
    }

    override fun onPageAppear(pageName: String?) {
        runnerHelper.commit()
    }

    override fun onPageDisappear(pageName: String?, time: Long) {
        // The disappear time is not forwarded here; this is the same plain commit as flush and
        // onPageAppear.
        runnerHelper.commit()
    }

    override fun onPageEnter(pageName: String?) {

    }
}
