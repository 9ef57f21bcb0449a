/*
 * Runs the one-time-password part of a login form: an input field with an error tip, a resend
 * countdown button, and a row of delivery channels (SMS, WhatsApp) built from the checked phone
 * country. setOtpData builds the channel rows, the set…ChannelSelected methods move the selection,
 * and getSelectChannel reads it back by matching each row's label text, so those labels act as the
 * channel keys. startCountDown disables the button and runs a 60-second timer that the countdown
 * view owns. Field focus and button clicks go through listener objects back into the companion,
 * where leaving the field validates the code, shows the error and reports the refused input for
 * tracking.
 */
package com.renvovia.user.login.brand.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.renvovia.android.infrastructure.i18n.R as I18nR
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.body.login.PhoneCountry
import com.renvovia.business.track.enum_.SourcePageType
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.user.R
import com.renvovia.user.login.brand.type.OtpChannel
import com.renvovia.user.login.brand.type.TvType
import app.touch.ExpandTouchDelegate
import app.touch.TouchAreaRunnable
import app.tracking.TrackingReporter

class BrandOTPView : FrameLayout {
    /**
     * Only used to check whether the host is resumed before validating on focus loss; while it is
     * null, losing focus does nothing.
     */
    var fragment: Fragment? = null
    private val channelContainer: LinearLayout
    private val otpEditView: BrandEditView
    val countDownView: OTPCountDownView
    private val tipView: TextView
    var mOnCdOtpClickListener: BrandVisibilityListener? = null
    // 记录来源页用于otp校验 进行burialPoint上报
    var sourcePage: SourcePageType? = null
    /**
     * When null, the refused-input tracking call is skipped, but the type-in report is still sent.
     */
    var mPage: Pager? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_otp_layout, this, true)
        channelContainer = findViewById<LinearLayout>(R.id.ll_otp_channel)
        otpEditView = findViewById<BrandEditView>(R.id.ed_otp)
        countDownView = findViewById<OTPCountDownView>(R.id.cd_otp)
        tipView = findViewById<TextView>(R.id.tv_tip)
        // 第二个参数决定回调执行的动作
        countDownView.setOnClickListener(
            OtpClickListener(
                this,
                1
            )
        )
        otpEditView.setOnEdFocusChangeListener(
            BrandOtpFocusListener(
                this,
                1
            )
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_otp_layout, this, true)
        channelContainer = findViewById<LinearLayout>(R.id.ll_otp_channel)
        otpEditView = findViewById<BrandEditView>(R.id.ed_otp)
        countDownView = findViewById<OTPCountDownView>(R.id.cd_otp)
        tipView = findViewById<TextView>(R.id.tv_tip)
        // This constructor passes 0 to both listeners, where the single-argument constructor
        // passes 1.
        countDownView.setOnClickListener(
            OtpClickListener(
                this,
                0
            )
        )
        otpEditView.setOnEdFocusChangeListener(
            (BrandOtpFocusListener(
                this,
                0
            ))
        )
    }

    // 实现开始倒计时函数
    fun startCountDown() {
        // Disable button
        countDownView.isEnabled = false // Disable the button

        // Cancel the previous countdown timer if it exists.
        countDownView.countdownTimer?.cancel()
        // The old timer is cancelled and cleared before a new one is made, so a restart does not
        // leave two timers updating the same view.
        countDownView.countdownTimer = null

        // 60 * 1000L gives a countdown of 60000 ms.
        val countdownTimer = OtpCountDownTimer(
            60 * 1000L,
            CountDownFinishedListener(countDownView),
            CountDownTickListener(countDownView)
        )
        // Stored on the countdown view so the next startCountDown call can cancel it.
        countDownView.countdownTimer = countdownTimer
        countdownTimer.start()
    }

    fun getSelectChannel(): Int {
        // Takes the first row whose status icon is selected; rows are found only through the icon
        // and label ids from view_otp_item_layout.
        val find = channelContainer.children
            .firstOrNull { it.findViewById<ImageView>(R.id.iv_otp_channel_status).isSelected }
        find?.let {
            // Matched by the label text that setOtpData sets, so changing those literals would
            // break this lookup.
            if (it.findViewById<TextView>(R.id.tv_otp_channel_name).text == "SMS") {
                return OtpChannel.SMS.value
            } else if (it.findViewById<TextView>(R.id.tv_otp_channel_name).text == "WhatsApp") {
                return OtpChannel.WHATSAPP.value
            }
        }
        // Fallback when no row is selected or its label matches neither name, e.g. an empty
        // container, or a single row that is not the default channel.
        return OtpChannel.WHATSAPP.value
    }

    /**
     * 设置错误提示文本
     */
    fun setEdOptError(
        errorTip: String = resources.getString(I18nR.string.login_account_input_otp_tip)
    ) {
        // The default tip is read from resources each time the method is called without an
        // argument.
        otpEditView.setBgState(BrandEditView.State.ERROR)
        tipView.visibility = VISIBLE
        tipView.text = errorTip
    }


    /**
     * 设置otp的渠道需要展示列表
     */
    fun setOtpData(phoneCountryList: MutableList<PhoneCountry>?) {
        // A null or empty list returns before anything is cleared, so the existing rows stay as
        // they were.
        if (phoneCountryList.isNullOrEmpty()) {
            return
        }
        // Only the first country with checked == true is used; if none is checked, the list is
        // empty and every row is removed below.
        val otpChannelList = phoneCountryList
            .firstOrNull { it.checked ?: false }?.phoneOtpChannelList ?: emptyList()
        // Falls back to SMS when there is no checked country or it has no default.
        val phoneOtpChannelDefault =
            (phoneCountryList.firstOrNull { it.checked ?: false })?.phoneOtpChannelDefault
                ?: OtpChannel.SMS.value

        // 移除所有现有的 OTP 选项视图
        channelContainer.removeAllViews()
        // The removed items' enlarged areas go with them; the first new item sets a new delegate.
        channelContainer.touchDelegate = null
        // 遍历 OTP 渠道数据，根据类型创建对应的视图
        otpChannelList.forEach { channelType ->
            if (channelType == OtpChannel.SMS.value) {
                val smsItemView = LayoutInflater.from(context)
                    .inflate(R.layout.view_otp_item_layout, channelContainer, false)

                // 设置选中状态
                val ivChannelStatus = smsItemView.findViewById<ImageView>(R.id.iv_otp_channel_status)
                // Only the row whose type equals the default starts selected; if the default is
                // not in the list, no row is selected.
                ivChannelStatus.isSelected = channelType == phoneOtpChannelDefault
                // 如果只有一种渠道，隐藏状态图标
                if (otpChannelList.size <= 1) {
                    ivChannelStatus.visibility = GONE
                }

                // 设置 SMS 渠道的图标和文本
                val ivChannelLogo = smsItemView.findViewById<ImageView>(R.id.iv_otp_channel_logo)
                ivChannelLogo.setImageResource(R.drawable.icon_sms)

                val tvChannelName = smsItemView.findViewById<TextView>(R.id.tv_otp_channel_name)
                // This literal is the key that getSelectChannel and setSmsChannelSelected compare
                // against.
                tvChannelName.text = "SMS"

                // 扩大点击区域
                val container = channelContainer
                if (container is ViewGroup) {
                    // Only the first row added after the reset installs the delegate, built around
                    // that row; later rows leave it in place.
                    if (container.touchDelegate == null) {
                        container.touchDelegate = ExpandTouchDelegate(smsItemView)
                    }
                    // Deferred with post, so it runs after the row has been added to the container
                    // below.
                    smsItemView.post(
                        TouchAreaRunnable(
                            container,
                            smsItemView,
                            12,
                            12
                        )
                    )
                }

                // SMS rows get code 2 and WhatsApp rows get code 3; the countdown button gets 0 or
                // 1, depending on the constructor.
                smsItemView.setOnClickListener(
                    OtpClickListener(
                        this,
                        2
                    )
                )


                // 将视图添加到容器中
                this.channelContainer.addView(smsItemView)
            } else if (channelType == OtpChannel.WHATSAPP.value) {
                val waPItemView = LayoutInflater.from(context)
                    .inflate(R.layout.view_otp_item_layout, channelContainer, false)

                // 设置选中状态
                val ivChannelStatus = waPItemView.findViewById<ImageView>(R.id.iv_otp_channel_status)
                ivChannelStatus.isSelected = channelType == phoneOtpChannelDefault
                // 如果只有一种渠道，隐藏状态图标
                if (otpChannelList.size <= 1) {
                    ivChannelStatus.visibility = GONE
                }

                // 设置 waP 渠道的图标和文本
                val ivChannelLogo = waPItemView.findViewById<ImageView>(R.id.iv_otp_channel_logo)
                ivChannelLogo.setImageResource(R.drawable.icon_whatsapp)

                val tvChannelName = waPItemView.findViewById<TextView>(R.id.tv_otp_channel_name)
                // Must match the literal compared in getSelectChannel and
                // setWhatsAppChannelSelected.
                tvChannelName.text = "WhatsApp"

                val container = channelContainer
                if (container is ViewGroup) {
                    if (container.touchDelegate == null) {
                        container.touchDelegate = ExpandTouchDelegate(waPItemView)
                    }
                    waPItemView.post(
                        TouchAreaRunnable(
                            container,
                            waPItemView,
                            12,
                            12
                        )
                    )
                }

                waPItemView.setOnClickListener(
                    OtpClickListener(
                        this,
                        3
                    )
                )

                // 将视图添加到容器中
                this.channelContainer.addView(waPItemView)
            }
        }
    }

    fun setSmsChannelSelected() {
        channelContainer.children.forEach {
            val ivChannelStatus = it.findViewById<ImageView>(R.id.iv_otp_channel_status)
            val tvChannelName = it.findViewById<TextView>(R.id.tv_otp_channel_name)
            // Selects by label: SMS rows become selected and every other row is cleared. With no
            // SMS row, nothing stays selected and getSelectChannel then falls back to WhatsApp.
            ivChannelStatus.isSelected = tvChannelName.text == "SMS"
        }
    }

    fun setWhatsAppChannelSelected() {
        channelContainer.children.forEach {
            val ivChannelStatus = it.findViewById<ImageView>(R.id.iv_otp_channel_status)
            val tvChannelName = it.findViewById<TextView>(R.id.tv_otp_channel_name)
            // Mirrors setSmsChannelSelected, keyed on the WhatsApp label.
            ivChannelStatus.isSelected = tvChannelName.text == "WhatsApp"
        }
    }

    /**
     * 获取输入的otp内容
     */
    fun getOtpContent(): String? {
        return otpEditView.text.toString()
    }

    /**
     * 设置倒计时可用状态
     */
    fun setCdOtpEnable(enable: Boolean) {
        // Lets callers re-enable the button that startCountDown disables.
        countDownView.isEnabled = enable
    }

    /**
     * 设置otp渠道是否展示
     */
    fun setOtpChannelShow(show: Boolean) {
        channelContainer.visibility = if (show) VISIBLE else GONE
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0

        fun dispatchResendClick(view: BrandOTPView) {
            if (null != view.mOnCdOtpClickListener) {
                // Passes true only when the countdown view's text equals the localized resend
                // label; with no listener set, nothing happens.
                view.mOnCdOtpClickListener?.onChanged(view.countDownView.text == view.resources.getString(I18nR.string.login_account_btn_otp_resend))
            }
        }

        fun onOtpFocusChange(
            view: BrandOTPView, focusView: View, hasFoucs: Boolean
        ) {
            // Validation runs only when the field loses focus; gaining focus just resets its look
            // in the else branch.
            if (!hasFoucs) {
                view.run {
                    // Validation is skipped while the fragment is missing or not resumed, e.g.
                    // when focus is lost as the screen goes away.
                    if (null == fragment || !fragment!!.isResumed) return
                    // Valid input clears the error; any other input shows the tip and is reported
                    // to both trackers.
                    if (AppHelpers.isValidInput(
                            TvType.OTP, otpEditView.text.toString()
                        )
                    ) {
                        otpEditView.setBgState(BrandEditView.State.UN_FOCUS)
                        tipView.visibility = GONE
                    } else {
                        val otpTip =
                            view.resources.getString(I18nR.string.login_account_input_otp_tip)
                        otpEditView.setBgState(BrandEditView.State.ERROR)
                        tipView.visibility = VISIBLE
                        tipView.text = otpTip

                        // A sourcePage that is null or matches none of these cases gives empty
                        // strings for source, className and forterId, and the reports are still
                        // sent with them.
                        val source = when (sourcePage) {
                            SourcePageType.Login -> "LOGIN"
                            SourcePageType.Register -> "REGISTER"
                            SourcePageType.RelatedAccountsLogin -> "RELATEDACCOUNTS:LOGIN"
                            SourcePageType.ThirdCompletion -> "THIRD:COMPLETION"
                            else -> ""
                        }
                        val className = when (sourcePage) {
                            SourcePageType.Login -> "login"
                            SourcePageType.Register -> "register"
                            SourcePageType.RelatedAccountsLogin -> "relatedAccountsLogin"
                            SourcePageType.ThirdCompletion -> "thirdCompletion"
                            else -> ""
                        }

                        // Per-page identifiers passed to the refused-input tracker exactly as
                        // written.
                        val forterId = when (sourcePage) {
                            SourcePageType.Login -> "app-1bed50a9"
                            SourcePageType.Register -> "app-a0fc4079"
                            SourcePageType.RelatedAccountsLogin -> "app-e956eb9f"
                            SourcePageType.ThirdCompletion -> "app-9bd1a482"
                            else -> ""
                        }

                        mPage?.let {
                            DeviceIdAndLoginTracking.trackRefusedInput(
                                it,
                                "otp",
                                className,
                                otpEditView.text.toString(),
                                forterId
                            )
                        }

                        // The raw entered code is appended to the type-in event label.
                        TrackingReporter.trackTypein(
                            source,
                            "input:otp:" + otpEditView.text
                        )
                    }
                }
            } else {
                view.run {
                    // Gaining focus always hides the error tip, whatever is in the field.
                    otpEditView.setBgState(BrandEditView.State.FOCUS)
                    tipView.visibility = GONE
                }
            }
        }
    }
}
