/*
 * Feeds tracking events into a lazily created BatchingRunner, which collects them under the
 * current common bean and passes each batch to logRunner as a TrackingBean. setCommonBean flushes
 * the pending batch before switching beans, so events committed earlier go out under the old bean.
 * setUrl points the shared batch uploader at the ulog endpoint. When NB debugging is on, each
 * committed event is also printed to Logcat.
 */
package com.renvovia.android.library.bee.runner.wrapper

import android.text.TextUtils
import android.util.Log
import com.renvovia.android.library.bee.NB
import com.renvovia.android.library.bee.runner.AbstractTrackingRunner
import com.renvovia.android.library.bee.runner.BatchingRunner
import com.renvovia.android.library.bee.runner.TrackingRunner
import com.renvovia.android.library.bee.runner.upload.UlogUploader
import com.renvovia.task.bean.TackingActionBean
import com.renvovia.task.bean.TackingCommonBean
import com.renvovia.task.bean.TrackingBean

class UlogRunnerWrapper(val logRunner: TrackingRunner) : AbstractTrackingRunner() {

    /**
     * Created on first use; the lambda tells BatchingRunner how to pack a common bean and its
     * collected events into the TrackingBean handed to logRunner.
     */
    private val runnerHelper by lazy {
        BatchingRunner(logRunner) { commonBean, list ->
            TrackingBean(commonBean, list)
        }
    }

    override fun flush() {
        runnerHelper.flush()
    }

    override fun onReset(type: String?) {
    }

    override fun setUrl(type: String?, url: String?) {
        if (url != null && type == "URL_TYPE_ULOG") {
            if (!TextUtils.isEmpty(url)) {
                BatchingRunner.uploader = UlogUploader(url + "/batch")
            }
        }
    }

    /**
     * The type is not checked, so any call flushes the whole pending batch.
     */
    override fun flushPending(type: String?) {
        runnerHelper.flush()
    }

    override fun setCommonBean(commonBean: TackingCommonBean?) {
        val helper = runnerHelper
        // A null bean keeps the current one, and nothing is flushed.
        if (commonBean == null) return
        // A changed common bean first flushes the events batched under the previous one
        if (commonBean != helper.commonBean) {
            helper.flush()
            helper.commonBean = commonBean
        }
    }

    override fun commitEvent(bean: TackingActionBean?) {
        // The bean goes to the batch before the null and debug checks, so batching does not depend
        // on debug mode.
        runnerHelper.add(bean)
        // The rest only builds a log line. It returns early for a null bean or when NB debugging
        // is off.
        if (bean == null || !NB.instance.isDebugEnable) return

        val createTime = bean.createTime
        val eventAction = bean.eventAction
        val eventCategory = bean.eventCategory
        val eventLabel = bean.eventLabel
        val eventValue = bean.eventValue
        val curPageName = bean.curPageName
        val prePageName = bean.prePageName
        val curPageFullName = bean.curPageFullName
        val curPageEnterTimestamp = bean.curPageEnterTimestamp
        val prePageEnterTimestamp = bean.prePageEnterTimestamp
        val sb = "commitUlogEvent:" +
                "\n>>=========================================================" +
                "\n|| createTime:            | $createTime," +
                "\n|| eventAction:           | $eventAction," +
                "\n|| eventCategory:         | $eventCategory," +
                "\n|| eventLabel:            | $eventLabel," +
                "\n|| eventValue:            | $eventValue," +
                "\n|| curPageName:           | $curPageName," +
                "\n|| prePageName:           | $prePageName," +
                "\n|| curPageFullName:       | $curPageFullName," +
                "\n|| curPageEnterTimestamp: | $curPageEnterTimestamp," +
                "\n|| prePageEnterTimestamp: | $prePageEnterTimestamp" +
                "\n=========================================================<<"
        Log.i("NBTracking", sb)
    }
}
