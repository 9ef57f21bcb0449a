/*
 * Hosts the phone-number step for connecting a customer-service chat channel, WhatsApp or
 * Zenvivel, chosen by a switch read at creation. initWithBundle fills in the static UI, and
 * initData wires click listeners that all share one channel map. initView subscribes to three
 * view-model streams and then starts connectPhone. Each statePhone emission updates connectState,
 * which ConnectButtonClickListener reads. Verify and connect results either open a chat app and
 * finish the page, or call connectPhone again.
 */
package com.renvovia.user.whatsapp

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import androidx.lifecycle.Observer
import com.google.android.play.core.internal.ClickTracker
import com.google.android.play.core.internal.EventBeans
import com.renvovia.android.infrastructure.component.ui.form.ViewTextWatcher
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.router.RouterConfig
import com.renvovia.library.bean.NbEventBean
import com.renvovia.user.databinding.ActivityConnectWhatappBinding
import com.renvovia.user.whatsapp.viewmodel.ConnectWhatsappViewModel
import com.xiaojinzi.component.anno.RouterAnno
import app.env.EnvManager
import pageroute.RoutePage as Route
import app.tracking.TrackingReporter
import ui.DimenUtils

/**
 *@title Whatsapp连接引导页
 */
@RouterAnno(host = "user" , path = "connect_whatsapp")
@Route("connect/whatsapp")
class ConnectWhatsappActivity :
    RenvoviaBizActivity<ConnectWhatsappViewModel, ActivityConnectWhatappBinding>() {

    /**
     * STATE_START is the only named state. The statePhone observer also handles the raw values 1,
     * 2, 3, 5 and 10.
     */
    companion object {
        /**
         * 初始状态
         */
        const val STATE_START = 0
    }

    /**
     * Read once when the activity is created, defaulting to false when the switch is absent. It
     * decides between the Zenvivel and WhatsApp channel for tracking, routing and the channel name
     * sent to the view model.
     */
    val zenvivelEnabled = RouterConfig.getBooleanSwitch(
        "one.cs.zenvivel",
        false
    )

    /** 当前所处的连接 WhatsApp 的阶段 */
    var connectState = -1

    override fun initWithBundle(bundle: Bundle?) {
        binding.header.setTitle(getString(R.string.cs_chatbot_otp_title_connect))

        binding.edPhoneNumber.setHint(getString(R.string.cs_chatbot_otp_placeholder_inputNumber))
        // Input is capped at 10 characters and uses the phone keyboard. The country prefix is
        // shown separately in tvPhoneAreaCode.
        binding.edPhoneNumber.getEditText().filters = arrayOf(InputFilter.LengthFilter(10))
        binding.edPhoneNumber.getEditText().inputType = InputType.TYPE_CLASS_PHONE

        val countryCode = CountryManager.currentCountry
        // The label swaps a UK country code for GB, but the prefix lookup still uses the original
        // code. For UK the text is "GB" followed by the UK entry of countryPhonePrefixMap.
        binding.tvPhoneAreaCode.setText((if (countryCode == "UK") "GB" else countryCode) + SiteConfigHolder.instance.countryPhonePrefixMap[countryCode])

        binding.btnTwo.setLeftButtonText(getString(R.string.common_text_cancel_button2))
        binding.btnTwo.setRightButtonText(getString(R.string.cs_chatbot_otp_button_connect))
    }

    override fun initView() {
        // A true result starts the connectPhone flow again with the same channel. A false result
        // is ignored.
        viewModel.connectResult.observe(this, Observer {
            if (it) {
                connectWithChannel(channelName)
            }
        })

        // Each emission is a pair of a state and string data. connectState is stored before
        // dispatch, so a value with no branch, such as 4, is still recorded for
        // ConnectButtonClickListener.
        viewModel.statePhone.observe(this, Observer { (state, data) ->
            connectState = state
            when (state) {
                STATE_START -> {
                    NBConfigHolder.getInstance().trackEvent(PagerHolder.defaultPager, EventBeans.n("start:whatsapp", code = "app-b4305b44"))
                    TrackingReporter.trackClick("CS:Whatsapp","start")
                    // data is used as the URI. The first intent is pinned to the com.whatsapp
                    // package. If that app is missing, the second intent drops the package and
                    // asks any browsable handler, and if none exists nothing opens.
                    var intent = Intent(Intent.ACTION_VIEW)
                    intent.setPackage("com.whatsapp")
                    intent.data = Uri.parse(data)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        intent = Intent(Intent.ACTION_VIEW)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.data = Uri.parse(data)
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // 没有可以打开链接的应用
                        }
                    }
                    // Verification is requested and the page finishes whether or not any app was
                    // launched.
                    viewModel.requestVerify(channelName)
                    finish()
                }
                // Clears and unlocks the phone field so the user can type a number, then records a
                // show event for both footer buttons under the active channel.
                1 -> {
                    binding.edPhoneNumber.setText("")
                    binding.edPhoneNumber.isEnabled = true
                    if(zenvivelEnabled){
                        NBConfigHolder.getInstance().trackShow(pager,"CS:Zenvivel","cancelConnect")
                        NBConfigHolder.getInstance().trackShow(pager,"CS:Zenvivel","connect")
                    }else{
                        NBConfigHolder.getInstance().trackShow(pager,"CS:Whatsapp","cancelConnect")
                        NBConfigHolder.getInstance().trackShow(pager,"CS:Whatsapp","connect")
                    }
                }
                // States 2, 3 and 10 only show data as a message. State 2 also makes the connect
                // button call requestVerify instead of requestConnect.
                2 -> {
                    DimenUtils.showMessage(data)
                }
                3 -> {
                    DimenUtils.showMessage(data)
                }

                // Fills in a known number and locks the field, so the connect button skips OTP
                // binding.
                5 -> {
                    binding.edPhoneNumber.setText(data)
                    binding.edPhoneNumber.isEnabled = false
                }

                10 -> {
                    DimenUtils.showMessage(data)
                }
            }
        })
        viewModel.verifyResult.observe(this, Observer {
            if(it){
                // With Zenvivel on, a successful verify opens Zenvivel and closes this page;
                // otherwise it continues with connect, whose result feeds connectResult above.
                if(zenvivelEnabled){
                    NBConfigHolder.getInstance().trackEvent(PagerHolder.defaultPager, EventBeans.n("start:zenvivel", code = "app-424a77cc"))
                    TrackingReporter.trackClick("CS:Zenvivel","start")
                    ZenvivelRouter.connectWithZenvivel(this)
                    finish()
                }else{
                    viewModel.connect()
                }
            }
        })
        // Runs after all three observers are attached, so the state and results from this first
        // call are handled above.
        connectWithChannel(channelName)
    }

    override fun initData() {
        // One map instance is built here and shared by both header listeners and both button
        // events. Its single channel key matches channelName.
        val extend = LinkedHashMap<String, String>()
        if(zenvivelEnabled){
            extend["channel"]="zenvivel"
        }else{
            extend["channel"]="whatsapp"
        }

        // The left and right header actions both cancel in the same way.
        binding.header.setLeftClickListener(CancelClickListener(extend,this))
        binding.header.setRightClickListener(CancelClickListener(extend,this))
        // The cancel button's bound event repeats the targetType, scene and code that
        // CancelClickListener sends, and its listener uses action 0. The connect button uses
        // action 1.
        ClickTracker.bindClick(binding.btnTwo.secondaryButton,
            pager,
            NbEventBean().apply {
                this.targetType="btn:cancel"
                this.scene="pop:customService"
                this.extend=extend
                this.code="app-c1a17650"
            },
            ConnectButtonClickListener(this, 0))
        ClickTracker.bindClick(binding.btnTwo.primaryButton,
            pager,
            NbEventBean().apply {
                this.targetType="btn:connect"
                this.scene="pop:customService"
                this.extend=extend
                this.code="app-e031820e"
            },
            ConnectButtonClickListener(this, 1))
        binding.edPhoneNumber.getEditText().addTextChangedListener(ViewTextWatcher(this, 6))
    }

    /**
     * Recomputed on each access but stable, since zenvivelEnabled never changes after construction.
     */
    val channelName get() = if(zenvivelEnabled) "zenvivel" else "whatsapp"

    /**
     * 执行 Whatsapp 连接
     */
    fun connectWithChannel(name: String) {
        // Called once at start-up from initView and again after each true connectResult.
        viewModel.connectPhone(name, this)
    }

    /**
     * When EnvManager.pendingCodeB holds a style resource, it is applied over the base theme with
     * force set to true, so its attributes replace ones already set. Otherwise the base theme is
     * returned unchanged.
     */
    override fun getTheme(): Resources.Theme {
        val dynamicColor =
            EnvManager.pendingCodeB
        return if (dynamicColor != null) {
            val dynamicColorTheme = getSuperTheme()
            dynamicColorTheme.applyStyle(dynamicColor, true)
            dynamicColorTheme
        } else getSuperTheme()
    }
}
