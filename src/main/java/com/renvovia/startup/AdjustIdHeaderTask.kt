/*
 * Timer task that waits for a non-empty Adjust id. It adds the id as the x-adjust-id network
 * header, then cancels the timer passed in, which stops any further scheduled runs on it.
 */
package com.renvovia.startup

import com.adjust.sdk.Adjust
import app.net.AnalyticsHolder
import app.net.NetClientHolder
import util.StringUtils
import java.util.Timer
import java.util.TimerTask

class AdjustIdHeaderTask(private val timer: Timer) : TimerTask() {
    override fun run() {
        if (!StringUtils.isEmpty(Adjust.getAdid())) {
            val adid = Adjust.getAdid()
            //访问AnalyticsHolder
            val netClient: NetClientHolder = AnalyticsHolder.instance
            // 添加网络请求的 header
                    NetClientHolder.putHeader("x-adjust-id", adid)
            timer.cancel()
            timer.purge()
        }
    }
}
