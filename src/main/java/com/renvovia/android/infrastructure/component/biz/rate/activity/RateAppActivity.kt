/*
 * Hosts the rate-app guide popup in a container activity. handleIntent fills rateTemplate from the
 * rate_template_data parcelable and extendFields from the rate_comment_extend JSON string.
 * initWithBundle and showRatePop read both fields afterwards, so they must be set first.
 * initWithBundle preloads the confirm popup's picture, wires the root tap and calls showRatePop.
 * showRatePop builds the option popup from optionPop and binds an exposure event carrying
 * extendFields. The public popShown flag decides whether a tap on the root view closes the
 * activity.
 */
package com.renvovia.android.infrastructure.component.biz.rate.activity

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import image.ImageLoader
import com.google.android.play.core.internal.ClickTracker
import com.google.gson.Gson
import com.renvovia.android.infrastructure.component.biz.databinding.BizComponentRateActivityBinding
import com.renvovia.android.infrastructure.component.biz.rate.data.RateConfigData
import com.renvovia.android.infrastructure.component.biz.rate.view.RateAppGuidePopView
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.mvvm.MvvmBaseActivity
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.library.bean.NbEventBean
import com.xiaojinzi.component.anno.RouterAnno
import lornezo.RateAppGuideListener
import app.env.EnvManager
import pageroute.RoutePage as Route
import com.lxj.xpopup.XPopup.Builder as GaloisPoly

/**
 * Rate APP 引导弹窗容器 Activity。
 *
 * 模板数据通过 Intent 的 rate_template_data 传入。
 */
@Route("rateApp")
@RouterAnno(host = "biz_component", path = "rate_app_activity")
class RateAppActivity : MvvmBaseActivity<MvvmBaseViewModel<BaseViewModel>,
    BizComponentRateActivityBinding>() {

    var rateTemplate: RateConfigData.RatePopTemplate? = null
    @JvmField
    var popShown = false
    @JvmField
    var extendFields = hashMapOf<String, String>()

    override fun getTheme(): Resources.Theme {
        // When EnvManager.pendingCodeB is non-null, it is applied on top of the superclass theme
        // with force set to true, so its attributes override same-named ones; otherwise the
        // superclass theme is returned unchanged.
        val themeStyle = EnvManager.pendingCodeB
        return if (themeStyle != null) {
            val t = getSuperTheme()
            t.applyStyle(themeStyle, true)
            t
        } else {
            getSuperTheme()
        }
    }

    override fun createViewModel(): MvvmBaseViewModel<BaseViewModel> {
        return MvvmBaseViewModel(application)
    }

    override fun handleIntent(intent: Intent) {
        rateTemplate = intent.getParcelableExtra("rate_template_data")
        val extendJson = intent.getStringExtra("rate_comment_extend")
        // Malformed extend JSON is swallowed here and extendFields keeps its empty map; valid JSON
        // is deserialized into extendFields.javaClass, which is a HashMap.
        runCatching {
            extendJson?.let { extendFields = Gson().fromJson(extendJson, extendFields.javaClass) }
        }
    }

    override fun initWithBundle(bundle: Bundle?) {
        // 预加载确认弹窗的内容图片
        rateTemplate?.let {
            ImageLoader.getInstance().preload(this, it.surePop?.contentPic)
        }

        // Tapping the root view finishes the activity only while popShown is false.
        binding?.bizComponentRateRoot?.setOnClickListener {
            if (!popShown) finish()
        }
        showRatePop()
    }

    private fun showRatePop() {
        // Reset before the popup is built, so a root tap still closes the activity until something
        // sets the flag to true.
        popShown = false

        val optionsView = RateAppGuidePopView(this, rateTemplate?.optionPop)
        val guideListener = RateAppGuideListener(this, optionsView)
        val popupBuilder = GaloisPoly(this)
        popupBuilder.setPopupCallback(guideListener)
        popupBuilder.asCustom(optionsView)
        optionsView.show()
        // The exposure event for the option popup carries the Intent's extendFields, and
        // bindExposure ties it to optionsView on the current pager.
        val bean = NbEventBean(
            "show", System.currentTimeMillis(), null, "popview", "rate:app",
            null, null, null, null, null, null, null, extendFields, "app-2d1bb101"
        )
        ClickTracker.bindExposure(optionsView, pager, bean, ExposeBeanConverterHelper.getConverter(), null)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
