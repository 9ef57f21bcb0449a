/*
 * Feeds business events from the NBeeInterfaceAdapter callbacks into one lazily built
 * LogRunnerHelper, which wraps them with the common tracking bean into NbTrackingBean payloads for
 * the given LogRunner. Committed events, common-bean updates, flush and page callbacks all reach
 * that same helper. A matching upload URL goes to the shared client in NbLogUploadClientWrapper.
 * In debug builds each committed event is also printed to logcat.
 */
package com.renvovia.android.library.bee.runner.wrapper

import android.text.TextUtils
import android.util.Log
import com.renvovia.android.library.bee.BeeConstants
import com.renvovia.android.library.bee.runner.LogRunner
import com.renvovia.android.library.bee.runner.LogRunnerHelper
import com.renvovia.android.library.bee.runner.NBeeInterfaceAdapter
import com.renvovia.library.bean.NbEventBean
import com.renvovia.library.bean.NbTrackingBean
import java.util.UUID

internal class NbLogRunnerWrapper(private val logRunner: LogRunner) : NBeeInterfaceAdapter() {

    /**
     * The helper is built on first use by any override. The factory gets the common bean, the
     * batched events and a page duration, and copies every common field except requestId, time,
     * events, perfEvents and page. Each payload gets a fresh random requestId and the wall-clock
     * time, perfEvents is always empty, and page is a copy with only duration replaced.
     */
    private val runnerHelper by lazy {
        LogRunnerHelper<NbTrackingBean, NbEventBean>(logRunner) { bean, events, pageDuration ->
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
                events = events,
                perfEvents = emptyList(),
                utm = bean.utm,
                pid = bean.pid,
                page = bean.page.copy(duration = pageDuration),
                extend = bean.extend
            )
        }
    }

    /**
     * The event reaches the helper before logging, even when it is null. The logcat dump runs only
     * for a non-null bean with BeeConstants.defaultValue.isDebug set.
     */
    override fun commitBeeEvent(eventBean: NbEventBean?) {
        runnerHelper.commitEvent(eventBean)
        eventBean?.run {
            if (BeeConstants.defaultValue.isDebug) {
                Log.i(
                    "NBTracking",
                    "commitBeeEvent:" +
                            "\n>>=========================================================" +
                            "\n|| eventType:            | $eventType," +
                            "\n|| targetType:           | $targetType," +
                            "\n|| scene:                | $scene," +
                            "\n|| startTime:            | $startTime," +
                            "\n|| endTime:              | $endTime," +
                            "\n|| sceneType:            | $sceneType," +
                            "\n|| sceneId:              | $sceneId," +
                            "\n|| nicheId:              | $nicheId," +
                            "\n|| goodsId:              | $goodsId" +
                            "\n|| index:                | $index" +
                            "\n|| callbackSuccess:      | $callbackSuccess" +
                            "\n|| bizId:                | $bizId" +
                            "\n|| extend:               | $extend" +
                            "\n=========================================================<<"
                )
            }
        }
    }

    override fun updateBeeCommonBean(trackingBean: NbTrackingBean?) {
        runnerHelper.updateCommonBean(trackingBean)
    }

    override fun updateTrackUrl(type: String?, url: String?) {
        // TextUtils.isEmpty is true for null, so passing this check makes url!! non-null. Other
        // types or empty URLs keep the current upload client.
        if (type == "URL_TYPE_BEE_BIZ" && !TextUtils.isEmpty(url)) {
            NbLogUploadClientWrapper.refreshUrl(url!!)
        }
    }

    override fun flush() {
        runnerHelper.commit()
    }

    override fun onPageAppear(pageName: String?) {
        runnerHelper.commit()
    }

    override fun onPageDisappear(pageName: String?, time: Long) {
        // Unlike flush and onPageAppear, this path forwards the disappear time to commit.
        runnerHelper.commit(time)
    }

    override fun onPageEnter(pageName: String?) {

    }
}
