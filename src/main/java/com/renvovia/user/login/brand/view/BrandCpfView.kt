/*
 * Wraps a CPF entry field and its error label, inflated from one layout, and checks the entry
 * whenever the field gains or loses focus. The init block sets up the field: it allows the
 * characters ".-", routes paste events back to this view through a callback, and attaches a text
 * watcher and the focus listener. When the field loses focus, handleFocusChange picks the normal
 * or the error look. When it shows the error, it also reports the rejected entry using sourcePage
 * and mPage. Callers set fragment, sourcePage and mPage after construction, and they are read only
 * when focus changes.
 */
package com.renvovia.user.login.brand.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.renvovia.android.infrastructure.i18n.R as I18nR
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.track.enum_.SourcePageType
import com.renvovia.details.upgrade.type.FormatTextWatcher
import com.renvovia.user.R
import io.grpc.CpfMediaAndStoreHelpers
import app.tracking.TrackingReporter
import util.StringUtils

class BrandCpfView : FrameLayout {

    /**
     * Used only by the refused-input tracking call; when null, that call is skipped and only the
     * type-in report is sent.
     */
    var mPage: Pager? = null

    /**
     * Chooses the source, page and key sent when an entry is rejected; any other value, including
     * null, leaves all three as empty strings.
     */
    var sourcePage: SourcePageType? = null

    val etCpf: BrandLimitedEditText

    val tvErrorCpf: TextView

    init {
        // Passing true attaches the layout's children to this FrameLayout, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_cpf_layout, this, true)
        etCpf = findViewById(R.id.et_cpf)
        tvErrorCpf = findViewById(R.id.tv_error_cpf)
        etCpf.limitation = ".-"
        etCpf.mOnClipboardOperationListener = BrandCpfViewCallback(this)
        etCpf.addTextChangedListener(FormatTextWatcher(this, 1))
        etCpf.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            handleFocusChange(this, hasFocus)
        }
    }

    /**
     * The focus-gain styling runs only while this fragment is resumed; while it is null, the field
     * keeps its look on focus.
     */
    var fragment: Fragment? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun getCpfContent(): String? {
        return etCpf.text.toString()
    }

    /** Shows [message] under the field and marks the field as wrong. */
    fun showCpfError(message: String) {
        tvErrorCpf.visibility = View.VISIBLE
        tvErrorCpf.text = message
        etCpf.setBackgroundResource(R.drawable.et_brand_error_bg)
    }

    /** Hides the error and gives the field its normal look back. */
    fun hideError() {
        tvErrorCpf.visibility = View.GONE
        etCpf.setBackgroundResource(R.drawable.et_brand_un_focus_bg)
    }

    companion object {
        @JvmStatic
        fun handleFocusChange(view: BrandCpfView, hasFocus: Boolean) {
            // Gaining focus clears the error label and shows the focus background, but only when
            // the host fragment is resumed.
            if (hasFocus) {
                if (view.fragment != null && view.fragment?.isResumed == true) {
                    view.tvErrorCpf.visibility = View.GONE
                    view.etCpf.setBackgroundResource(R.drawable.et_brand_focus_bg)
                }
            } else {
                try {
                    val isEmpty = StringUtils.isEmpty(view.etCpf.text)
                    // An empty field is not an error; it just returns to the unfocused look.
                    if (isEmpty) {
                        view.tvErrorCpf.visibility = View.GONE
                        view.etCpf.setBackgroundResource(R.drawable.et_brand_un_focus_bg)
                    } else {
                        // The CPF must have the form XXX.XXX.XXX-XX and pass the CPF check
                        if (CountryManager.isBrazil()
                            && AppTextHelpers.matches(view.etCpf.text, "^\\d{3}\\.\\d{3}\\.\\d{3}\\-\\d{2}$")
                            && CpfMediaAndStoreHelpers.isValidCpf(view.etCpf.text.toString())
                        ) {
                            view.tvErrorCpf.visibility = View.GONE
                            view.etCpf.setBackgroundResource(R.drawable.et_brand_un_focus_bg)
                        } else {
                            // Outside Brazil the first condition fails, so every non-empty entry
                            // lands here. The label text is not changed, so it shows whatever
                            // message it last held.
                            view.tvErrorCpf.visibility = View.VISIBLE
                            view.etCpf.setBackgroundResource(R.drawable.et_brand_error_bg)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception during the check is treated as an invalid entry.
                    view.tvErrorCpf.visibility = View.VISIBLE
                    view.etCpf.setBackgroundResource(R.drawable.et_brand_error_bg)
                }

                // Tracking follows the visibility just set, so it fires on each blur that ends in
                // the error state, including the exception path. Example: sourcePage Register with
                // text 123.456 sends source REGISTER, page register and the type-in value
                // input:cpf:123.456.
                if (view.tvErrorCpf.visibility == View.VISIBLE) {
                    var source = ""
                    var page = ""
                    var key = ""
                    when (view.sourcePage) {
                        SourcePageType.Login -> {
                            source = "LOGIN"
                            page = "login"
                            key = "app-7548f0b5"
                        }
                        SourcePageType.Register -> {
                            source = "REGISTER"
                            page = "register"
                            key = "app-2011a17c"
                        }
                        SourcePageType.ThirdCompletion -> {
                            source = "THIRD:COMPLETION"
                            page = "thirdCompletion"
                            key = "app-37d8b3fb"
                        }
                        else -> {
                        }
                    }
                    val pager = view.mPage
                    if (pager != null) {
                        DeviceIdAndLoginTracking.trackRefusedInput(pager, "cpf", page, view.etCpf.text.toString(), key)
                    }
                    TrackingReporter.trackTypein(source, "input:cpf:${view.etCpf.text}")
                }
            }
        }

        @JvmStatic
        fun showFormatError(view: BrandCpfView) {
            // Unlike the blur check, this also sets the label text, using a localized format-error
            // string.
            val content = view.getResources().getString(I18nR.string.register_cpf_curp_format_error)
            val errorView = view.tvErrorCpf
            errorView.visibility = View.VISIBLE
            errorView.text = content
            view.etCpf.setBackgroundResource(R.drawable.et_brand_error_bg)
        }
    }

}
