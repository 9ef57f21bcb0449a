/*
 * A centered popup that shows the given content text and passes confirm-button taps to a
 * BackClickListener. It runs an OtpCountDownTimer from onCreate until onDestroy cancels it.
 */
package com.renvovia.user.login.dialog

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.renvovia.user.R
import common.BackClickListener
import countdown.OtpCountDownTimer

open class DialogCenterSwitchOtp(context: Context, val content: String) : CenterPopupView(context) {

    var mTvContent: TextView? = null
    var mBtnConfirm: TextView? = null
    var mCountDownTimer: CountDownTimer? = null

    public override fun getImplLayoutId(): Int = R.layout.dialog_bottom_switch_email

    public final override fun onCreate() {
        super.onCreate()

        mTvContent = findViewById(R.id.tv_content)
        mBtnConfirm = findViewById(R.id.btn_confirm)
        mTvContent?.text = content

        mBtnConfirm?.setOnClickListener(BackClickListener(this, 3))

        // start() returns the timer itself, so the field holds the running instance that onDestroy
        // cancels.
        mCountDownTimer = OtpCountDownTimer(this).start()
    }

    public final override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from reaching this popup after it is torn down.
        mCountDownTimer?.cancel()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
