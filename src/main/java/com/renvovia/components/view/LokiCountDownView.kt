/*
 * Text view that shows a bean's timestamp either as a countdown refreshed every second or as a
 * formatted date. updateCountdown cancels any pending tick, clears the text and stores the bean.
 * tick reads that stored bean, so the bean must be set first. Updates go through a single Runnable
 * posted on EnvManager's main handler, which is removed on every update and on detach.
 */
package com.renvovia.components.view

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.renvovia.business.locale.CountryManager
import com.renvovia.components.bean.common.CountdownTimeBean
import app.env.EnvManager
import java.text.SimpleDateFormat
import java.util.Date
import timeformat.formatCountdown

class LokiCountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    private var countdownBean: CountdownTimeBean? = null
    var countdownFinishListener: (() -> Unit)? = null

    fun updateCountdown(bean: CountdownTimeBean?) {
        EnvManager.mainHandler.removeCallbacks(countTicker)
        text = ""
        countdownBean = bean
        if (bean?.countdown?.data == "true") {
            // A missing timestamp leaves the view blank, and a non-numeric one throws from toLong.
            val timeStamp = bean.timestamp?.data?.toLong() ?: return
            // A countdown that has already ended leaves the text empty and does not call the
            // finish listener here.
            if (timeStamp - System.currentTimeMillis() > 0) {
                if(countdownBean == null){
                    EnvManager.mainHandler.removeCallbacks(countTicker)
                    visibility = GONE
                }else{
                    visibility = VISIBLE
                    tick()
                }
            }
        } else {
            // Non-countdown beans show the timestamp once, formatted with the bean's timeFormat
            // pattern in the app locale.
            bean?.timestamp?.data?.toLong()?.let {
                text = getFormat().format(Date(it))
            }
        }
    }

    private val countTicker = Runnable { tick() }

    // Shows the remaining time and, while counting down, schedules the next update in a second
    fun tick() {
        val timestamp = countdownBean?.timestamp?.data ?: return
        var timeleft = timestamp.toLong() - System.currentTimeMillis()
        // Overdue time is clamped to zero so the text reads zero. The listener fires on each tick
        // that finds the deadline passed.
        if (timeleft < 0) {
            countdownFinishListener?.invoke()
            timeleft = 0
        }
        if (countdownBean?.countdown?.data == "true") {
            // Milliseconds are truncated to whole seconds, so 61,500 ms left gives 61.
            val seconds = (timeleft / 1000).toInt()
            text = seconds.formatCountdown(countdownBean?.dayUnit?.data,countdownBean?.daysUnit?.data)
            if (timeleft > 0) {
                // Reposts only while time remains, so the loop stops after the deadline.
                EnvManager.mainHandler.postDelayed(countTicker, DateUtils.SECOND_IN_MILLIS)
            }
        }else{
            text = getFormat().format(Date(timestamp.toLong()))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EnvManager.mainHandler.removeCallbacks(countTicker)
    }

    private fun getFormat(): SimpleDateFormat {
        // Builds a new formatter on each call from the bean's pattern. A null pattern makes the
        // SimpleDateFormat constructor throw.
        return SimpleDateFormat(countdownBean?.timeFormat?.data, CountryManager.appLocale)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
