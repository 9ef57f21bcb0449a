/*
 * A bottom popup that shows a title, a formatted phone number and an email, offers close, cancel
 * and confirm actions, and reports exposure and close clicks for tracking. The setters may be
 * called before or after the layout exists. They always store the value, and they update views
 * only once onCreate has looked those views up. onCreate then replays the stored values. Cancel
 * and confirm run the optional caller listeners before dismissing, while close only tracks and
 * dismisses.
 */
package com.renvovia.user.login.brand.dialog

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.google.android.play.core.internal.ClickTracker
import com.lxj.xpopup.core.BottomPopupView
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaTransPrimaryButton
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.library.bean.NbEventBean
import com.renvovia.user.R
import app.analytics.ImageLoader

class RequestOpenRenvoviaBottomDialog(context: Context) : BottomPopupView(context) {
    private var titleView: TextView? = null
    private var phoneInfoLayout: View? = null
    private var phoneNumberView: TextView? = null
    private var emailInfoLayout: View? = null
    private var emailNumberView: TextView? = null
    private var phonePrefix: String? = null
    private var phoneNumber: String? = null
    private var emailNumber: String? = null
    private var titleText: String? = null
    var onConfirmListener: (() -> Unit)? = null
    var onCancelListener: (() -> Unit)? = null
    var origin: String? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_open_renvovia
    }

    /**
     * A null or empty number hides the phone row. Before onCreate, phoneInfoLayout is null, so
     * only the fields change and onCreate applies them later.
     */
    fun setPhoneNumber(phonePrefix: String?, phoneNumber: String?) {
        this.phonePrefix = phonePrefix
        this.phoneNumber = phoneNumber
        phoneInfoLayout?.let {
            if (phoneNumber.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                // The non-null assertion relies on onCreate finding tv_phone_number whenever it
                // finds ll_phone_info.
                phoneNumberView!!.text = AppTextHelpers.accountName(phonePrefix, phoneNumber)
            }
        }
    }

    fun setTitleText(titleStr: String) {
        this.titleText = titleStr
        titleView?.text = titleStr
    }

    fun setEmailNumber(emailNumber: String?) {
        this.emailNumber = emailNumber
        emailInfoLayout?.let {
            if (emailNumber.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                emailNumberView!!.text = emailNumber
            }
        }
    }

    override fun onCreate() {
        val closeView = findViewById<ImageButton>(R.id.ib_close)
        val confirmBtn = findViewById<RenvoviaTransPrimaryButton>(R.id.btn_confirm)
        val cancelBtn = findViewById<TextView>(R.id.tv_cancel)
        val rootView = findViewById<LinearLayout>(R.id.root_view)
        titleView = findViewById<TextView?>(R.id.tv_info_title)
        phoneInfoLayout = findViewById<View?>(R.id.ll_phone_info)
        phoneNumberView = findViewById<TextView?>(R.id.tv_phone_number)
        emailInfoLayout = findViewById<View?>(R.id.ll_email_info)
        emailNumberView = findViewById<TextView?>(R.id.tv_email_number)

        // When no title was set, the layout's own title text stays.
        titleText?.let {
            setTitleText(it)
        }
        // Replays values stored by setters that ran before the views existed. Null or empty values
        // hide their rows.
        setPhoneNumber(phonePrefix, phoneNumber)
        setEmailNumber(emailNumber)
        // Close records its own click but does not call onCancelListener, unlike the cancel
        // button.
        closeView.setOnClickListener {
            trackCloseClick()
            dismiss()
        }
        cancelBtn.setOnClickListener {
            onCancelListener?.invoke()
            dismiss()
        }
        confirmBtn.setOnClickListener {
            onConfirmListener?.invoke()
            dismiss()
        }
        // mapOf reads origin now, so the exposure event keeps the value origin had when onCreate
        // ran. A later change reaches only trackCloseClick.
        ClickTracker.bindExposure(
            rootView,
            PagerHolder.defaultPager,
            NbEventBean(
                scene = "pop:authLogin",
                targetType = "authLogin",
                extend = mapOf("origin" to origin),
                code = "app-0aa49690"
            ),
            ExposeBeanConverterHelper.getConverter(),
            null
        )
    }

    /**
     * Reads origin at click time, not at creation.
     */
    fun trackCloseClick(){
        ImageLoader.trackClick(
            PagerHolder.defaultPager,
            clickID = "btn:close",
            pagerID = "authLogin",
            spm = "app-d35bcf5a",
            extParams = mapOf("origin" to origin)
        )
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
