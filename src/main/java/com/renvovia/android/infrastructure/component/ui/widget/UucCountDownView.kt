package com.renvovia.android.infrastructure.component.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.dispatch2.PreloadTarget
import app.env.EnvManager
import app.runner.TaskRunnable
import java.util.Locale

/**
 * A text that counts down to [endTime] (ms since the epoch), showing the time left as HH:mm:ss once
 * a second. At the end it shows 00:00:00, stops and posts [onFinish].
 */
class UucCountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    var endTime: Long? = null

    var isCounting = false

    var onFinish: (() -> Unit)? = null

    /** Updates the text unless the page's activity is finishing or destroyed (TaskRunnable type 4). */
    val tickRunnable = TaskRunnable(4, context, this)

    fun startCountdown(endTime: Long, onFinish: () -> Unit) {
        this.endTime = endTime
        this.onFinish = onFinish
        startTicking()
    }

    fun startTicking() {
        isCounting = true
        EnvManager.mainHandler.removeCallbacks(tickRunnable)
        EnvManager.mainHandler.post(tickRunnable)
    }

    fun updateCountdown() {
        val end = endTime
        if (end == null) {
            isCounting = false
            return
        }
        // Whole seconds, truncated: 3,723,500 ms left shows 01:02:03.
        val left = (end - System.currentTimeMillis()) / 1000
        if (left <= 0) {
            text = format(0)
            isCounting = false
            EnvManager.mainHandler.post(PreloadTarget(this, 21))
            return
        }
        text = format(left)
        EnvManager.mainHandler.postDelayed(tickRunnable, 1000L)
    }

    private fun format(seconds: Long) =
        String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
}
