/*
 * Shows an OTP entry block built from JSON content, with a resend action and a countdown that
 * survives the view being detached and reattached. bindDomBlock parses the content into data,
 * fills the views and wires listeners. Both the countdown start time and the typed code are kept
 * in lokiContext.extraState under keys prefixed with the component name. onAttachedToWindow uses
 * the start time either to fire the onCustom events once the countdown has run out or to resume it
 * with the time left. onDetachedFromWindow cancels the timer and saves the typed code for the next
 * bind.
 */
package com.renvovia.components.order.preview

import android.content.Context
import android.graphics.Color
import android.view.View

import com.renvovia.components.R
import com.renvovia.components.adapter.actEvent
import com.renvovia.components.adapter.doOnEvent
import com.renvovia.components.adapter.performEvent
import com.renvovia.components.adapter.trickingAction
import com.renvovia.components.base.Component
import com.renvovia.components.base.LokiViewModel
import com.renvovia.components.bean.common.ActionBean
import com.renvovia.components.bean.preview.OrderPreviewOtpBean
import com.renvovia.components.cart.CartClickListener
import com.renvovia.components.databinding.CompOrderPreviewOtpBinding
import com.renvovia.loki.ViewStyler
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.DomEvent
import com.renvovia.loki.lopt.component.bean.ComponentBean

import image.ImageLoader
import app.glide.DisplayOptions
import app.glide.ImageRequest
import app.glide.GlideRequestConfig as RequestConfig
import app.task.ImageOverrideSize
import app.runner.TaskRunnable as AutoShowKeyRunnable
import app.env.EnvManager.mainHandler
import click.ClickUtils

internal class OrderPreviewOtp(context: Context) : Component<CompOrderPreviewOtpBinding>(context) {

    companion object {

        /** Read by the block's root click (CartClickListener type 3), which only takes the click. */
        const val DEFAULT_VALUE = 0

        // Reports click tracking events, flagging whether the resend countdown is still running
        @JvmStatic
        fun trackClickEvents(bean: ActionBean, otp: OrderPreviewOtp) {
            val tts = bean.title?.tracking?.toList()
            tts?.forEach {
                it.tracking?.forEach { tre ->
                    if (tre.eventType == "click") {
                        // The countdown is still running while the elapsed time is below leftTime
                        // seconds. For example, a start 10,000 ms ago with leftTime 60 gives 10000
                        // < 60000, so the event reports disabled true. A start time of 0 or a
                        // missing leftTime reports false.
                        val disable = System.currentTimeMillis() - otp.getOtpStartTime() < (otp.data.leftTime?.data?.toLong()
                            ?: 0L) * 1000
                        trickingAction(tre, mutableMapOf("disabled" to "${disable}"), otp.lokiContext)
                    }
                }
            }
        }

        @JvmStatic
        fun performActionEvent(otp: OrderPreviewOtp, bean: Any?) {
            val json = bean as String?
            val action = try {
                otp.getGson.fromJson(json, ComponentBean.ActionBean::class.java)
            } catch (_: Exception) {
                null
            }
            if (action == null) {
                return
            }
            val list = listOf(action)
            // The single parsed action is wrapped in a list and dispatched with callback code 0.
            doOnEvent(list, otp.lokiContext, otp.lokiContext?.viewModel as LokiViewModel?, otp.context, OrderPreviewOtpCallback(otp, 0))
        }

        @JvmStatic
        fun resetCountdown(otp: OrderPreviewOtp) {
            // A start time of 0 makes the next attach treat the countdown as expired, because the
            // elapsed time then exceeds any leftTime.
            otp.setOtpStartTime(0)
            otp.otpTimer?.cancel()
            with(otp.binding) {
                tvCountdown.visibility = View.GONE
                tvResendOtp.setTextColor(otp.resources.getColor(R.color.thm_primary_text_color))
                // Resetting this tag to true re-enables the resend view's event.
                tvResendOtp.setTag(com.renvovia.components.R.id.tag_event_enable, true)
            }
        }

        @JvmStatic
        fun clearOtpStartTime(otp: OrderPreviewOtp) {
            otp.setOtpStartTime(0)
        }

        @JvmStatic
        fun startCountdown(otp: OrderPreviewOtp, interval: Long) {
            // Storing the current time lets a later onAttachedToWindow resume the countdown with
            // only the time remaining.
            otp.setOtpStartTime(System.currentTimeMillis())
            // The interval is used as the timer length as given, with mode 1. The attach path uses
            // mode 0.
            otp.otpTimer = (OrderPreviewOtpTimer(interval, otp, 1)).also { it.start() }
            with(otp.binding) {
                tvCountdown.visibility = View.VISIBLE
                tvResendOtp.setTextColor(Color.parseColor("#FF8B8B8B"))
                tvResendOtp.setTag(com.renvovia.components.R.id.tag_event_enable, false)
            }
        }

        @JvmStatic
        fun bindingOf(otp: OrderPreviewOtp): CompOrderPreviewOtpBinding {
            return otp.binding
        }
    }

    lateinit var data: OrderPreviewOtpBean

    /**
     * The timer is kept so that resetCountdown and onDetachedFromWindow can cancel it.
     */
    private var otpTimer: OrderPreviewOtpTimer? = null

    /**
     * This list is copied from the block in bindDomBlock. onAttachedToWindow filters it for
     * onCustom events.
     */
    var eventList: List<DomEvent>? = null

    private fun getOtpStartTime(): Long {
        // The start time is read from the key "<name>_otp_time". An empty name or a missing entry
        // gives 0, which counts as expired.
        return when (domComponent?.name?.isEmpty()) {
            true -> 0L
            else -> lokiContext?.extraState?.get("${domComponent!!.name}_otp_time") as Long? ?: 0L
        }
    }

    private fun setOtpStartTime(time: Long) {
        // With an empty name nothing is stored, so the countdown cannot be resumed after
        // reattaching.
        when (domComponent?.name?.isEmpty()) {
            true -> Unit
            else -> {
                lokiContext?.extraState?.put("${domComponent!!.name}_otp_time", time)
            }
        }
    }

    override fun bindDomBlock(domComponent: DomBlock?, content: String?, position: Int) {
        super.bindDomBlock(domComponent, content, position)
        // A saved String code refills the field, and any other non-null saved value clears it. If
        // no code was saved, the field keeps its current text.
        lokiContext?.extraState?.let {
            val otpCode = it["${this.domComponent!!.name}_otp_code"]
            if (otpCode != null) {
                when (otpCode) {
                    is String -> binding.password.setText(otpCode)
                    else -> {
                        binding.password.setText("")
                    }
                }
            }
        }
        // The event list is stored before parsing, so it is set even when the content fails to
        // parse.
        this.eventList = domComponent?.eventList
        // If parsing fails or gives null, the method returns early and skips all view setup. On a
        // first bind, data then stays uninitialized.
        this.data = try {
            getGson.fromJson(content, OrderPreviewOtpBean::class.java)
        } catch (_: Exception) {
            null
        } ?: return

        val iconRequest = RequestConfig()
        iconRequest.url = data.icon?.data
        iconRequest.imageView = binding.igIcon
        iconRequest.overrideSize = ImageOverrideSize(Int.MIN_VALUE, Int.MIN_VALUE)
        iconRequest.displayOptions = DisplayOptions(3, 2, 0)
        ImageLoader.getInstance().load(binding.igIcon, ImageRequest(iconRequest))

        data.title?.let {
            binding.tvTitle.text = it.data
            it.style?.let { style -> ViewStyler.applyStyle(binding.tvTitle, style) }
        }
        data.subTitle?.let {
            binding.tvSubTitle.text = it.data
            it.style?.let { style -> ViewStyler.applyStyle(binding.tvSubTitle, style) }
        }
        data.phoneNumber?.let {
            binding.tvPhoneNumber.text = it.data
            it.style?.let { style -> ViewStyler.applyStyle(binding.tvPhoneNumber, style) }
        }
        data.description?.let {
            binding.tvDescription.text = it.data
            it.style?.let { style -> ViewStyler.applyStyle(binding.tvDescription, style) }
        }
        // Only the first action keyed resendOTP is wired up. If there is none, the resend view
        // keeps its earlier text and listeners.
        data.actions
            ?.find { it?.key?.data == "resendOTP" }
            ?.let { action ->
                val resendOTP = action.title?.data
                binding.tvResendOtp.text = resendOTP
                // The title's events are attached with callback code 2. Separately, ClickUtils
                // reports click tracking for the same view.
                binding.tvResendOtp.actEvent(action.title?.eventList, lokiContext, OrderPreviewOtpCallback(this, 2))
                ClickUtils.click({ trackClickEvents(action, this) }, binding.tvResendOtp)
            }

        binding.password.setOnTextChangeListener(
            OtpItem(this@OrderPreviewOtp)
        )

        binding.root.setOnClickListener(
            CartClickListener(3)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This flag is set true on attach and reset to false on detach.
        lokiContext?.extraState?.put("KEY_ON_SHOW_LOADING_DIALOG", true)
        // Without parsed data the countdown logic is skipped, but the loading flag above has
        // already been set.
        if (!::data.isInitialized) return
        // For example, with leftTime 60 and a start time of 0, the elapsed time is huge, so the
        // onCustom events fire. With a start 20 s ago, the else branch resumes the countdown.
        if (System.currentTimeMillis() - getOtpStartTime() >= (data.leftTime?.data?.toLong() ?: 0L) * 1000) {
            performEvent(eventList?.filter { it.type == "onCustom" }, lokiContext, context, OrderPreviewOtpCallback(this, 1), true)
        } else {
            with(binding) {
                // The runnable, given the password view, is posted to run after a 200 ms delay.
                mainHandler.postDelayed(AutoShowKeyRunnable(11, password, this@OrderPreviewOtp), 200)
            }
            // The wait is the remaining time. For a 60 s leftTime started 20 s ago, this is 60000
            // − 20000 = 40000 ms.
            val timeToWait = (data.leftTime?.data?.toLong() ?: 0L) * 1000 - (System.currentTimeMillis() - getOtpStartTime())
            otpTimer = (OrderPreviewOtpTimer(timeToWait, this, 0)).also { it.start() }
            with(binding) {
                // This applies the same disabled look and event tag as startCountdown.
                tvCountdown.visibility = View.VISIBLE
                tvResendOtp.setTextColor(Color.parseColor("#FF8B8B8B"))
                tvResendOtp.setTag(com.renvovia.components.R.id.tag_event_enable, false)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lokiContext?.extraState?.put("KEY_ON_SHOW_LOADING_DIALOG", false)
        // Cancelling here stops the timer from running on after the view has left the window.
        otpTimer?.cancel()
        // The typed code is saved so that the next bindDomBlock can put it back into the field.
        lokiContext?.extraState?.put("${domComponent!!.name}_otp_code", binding.password.text.toString())
    }
}
