/*
 * Provides a password input block that inflates view_password_layout into itself and wires the
 * field, error text, title and forget-password link in each constructor. Focus drives the field's
 * look. Gaining focus clears any error. Losing focus while the attached fragment is resumed checks
 * the text with AppHelpers.isValidInput. If the check fails, the view shows the error and reports
 * a refused input, with values chosen by sourcePage. The listener reads fragment, mPage,
 * sourcePage and mPasswordType when focus leaves the field, so callers set them before the user
 * can type. The forget-password link opens a ForgetPasswordBottomDialog, and the email confirmed
 * there is forwarded to mOnEmailConfirmListener.
 */
package com.renvovia.user.login.brand.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType
import com.renvovia.android.infrastructure.i18n.R as I18nR
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.track.enum_.SourcePageType
import com.renvovia.user.R
import com.renvovia.user.base.ForgetPasswordBottomDialog
import com.renvovia.user.login.brand.type.TvType
import ui.forgotpassword.OnEmailConfirmListener
import app.tracking.TrackingReporter

/**
 * Inflating with attachToRoot true adds the layout's children directly to this FrameLayout, so
 * findViewById on this view reaches them.
 */
class BrandPasswordView : FrameLayout {
    /**
     * Constructor for views built in code: no attributes are read, so the title, hint and link
     * visibility stay as the layout defines them.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_password_layout, this, true)
        passwordEditText = findViewById(R.id.et_password)
        errorTextView = findViewById(R.id.tv_error_password)
        val title: TextView = findViewById(R.id.tv_title)
        val forgetPassword: TextView = findViewById(R.id.tv_forget_password)
        // Gaining focus always restores the normal background and hides the error, so an earlier
        // failed check does not stay visible while the user edits.
        passwordEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                updateBackground(
                    passwordEditText,
                    false
                )
                errorTextView.visibility = GONE
            } else {
                // Validation runs only while fragment is set and resumed, so losing focus while
                // the fragment is null, paused or stopped changes nothing and reports nothing.
                if (fragment != null && fragment!!.isResumed) {
                    // The boolean from AppHelpers.isValidInput for TvType.PASSWORD and the current text decides
                    // between the normal state and the error state.
                    if (AppHelpers.isValidInput(
                            TvType.PASSWORD,
                            "${passwordEditText.text}"
                        )
                    ) {
                        updateBackground(
                            passwordEditText,
                            false
                        )
                        errorTextView.visibility = GONE
                    } else {
                        updateBackground(
                            passwordEditText,
                            true
                        )
                        errorTextView.visibility = VISIBLE

                        // 按来源页面区分埋点参数
                        var keyPage:String = when (sourcePage) {
                            SourcePageType.Login -> "login"
                            SourcePageType.Register -> "register"
                            SourcePageType.RelatedAccountsLogin -> "relatedAccountsLogin"
                            SourcePageType.ThirdCompletion -> "thirdCompletion"
                            else -> ""
                        }
                        var pageName:String = when (sourcePage) {
                            SourcePageType.Login -> "LOGIN"
                            SourcePageType.Register -> "REGISTER"
                            SourcePageType.RelatedAccountsLogin -> "RELATEDACCOUNTS:LOGIN"
                            SourcePageType.ThirdCompletion -> "THIRD:COMPLETION"
                            else -> ""
                        }
                        // This value is passed unchanged as the last argument of
                        // trackRefusedInput.
                        var forterBusinessPath = when (sourcePage) {
                            SourcePageType.Login -> "app-0e5e7975"
                            SourcePageType.Register -> "app-5c8a37d9"
                            SourcePageType.RelatedAccountsLogin -> "app-1dbc2b8c"
                            SourcePageType.ThirdCompletion -> "app-54f97eb1"
                            else -> ""
                        }

                        // The refused-input report needs a Pager, so it is skipped when mPage is
                        // null. The trackTypein call below runs either way.
                        page()?.let { source ->
                            DeviceIdAndLoginTracking.trackRefusedInput(
                                source,
                                mPasswordType,
                                keyPage,
                                null,
                                forterBusinessPath
                        ) }
                        TrackingReporter.trackTypein("$pageName",
                            "input:$mPasswordType")
                    }
                }
            }

        }

        // One dialog is created per view and reused on every tap. The listener reads
        // mOnEmailConfirmListener at confirm time, so a listener assigned after construction still
        // receives the email.
        forgetPasswordDialog = ForgetPasswordBottomDialog(context)
        forgetPasswordDialog.setOnEmailConfirmListener {
            mOnEmailConfirmListener?.submitEmail(it)
        }
        // A fresh PopupInfo is attached to the dialog before it can first be shown.
        val popupInfo = PopupInfo()
        val isFullScreen = forgetPasswordDialog is CenterPopupView
        val popupType = if (isFullScreen) PopupType.Center else PopupType.Center
        forgetPasswordDialog.popupInfo = popupInfo
        forgetPassword.setOnClickListener {
            showForgetPasswordDialog(this, forgetPasswordDialog)
        }
    }

    /**
     * Shows a caller-supplied message with the error background. The next time the field gains
     * focus, the message is hidden again.
     */
    fun showError(content: String) {
        val errorTextView = errorTextView
        errorTextView.visibility = VISIBLE
        errorTextView.text = content
        updateBackground(
            passwordEditText,
            true
        )
    }

    private lateinit var errorTextView: TextView
    private lateinit var passwordEditText: EditTextSuperV1
    lateinit var forgetPasswordDialog: ForgetPasswordBottomDialog
    /**
     * Receives the email confirmed in the forget-password dialog. While it is null, confirmed
     * emails are dropped.
     */
    var mOnEmailConfirmListener: OnEmailConfirmListener? = null

    var mPage : Pager? = null
    var sourcePage : SourcePageType? = null

    /**
     * Sent as the input name in both tracking calls. For example, the default value yields the
     * event text "input:password".
     */
    var mPasswordType : String = "password"

    private fun page(): Pager? = mPage

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_password_layout, this, true)
        passwordEditText = findViewById(R.id.et_password)
        errorTextView = findViewById(R.id.tv_error_password)
        val title: TextView = findViewById(R.id.tv_title)
        val forgetPassword: TextView = findViewById(R.id.tv_forget_password)
        passwordEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                updateBackground(
                    passwordEditText,
                    false
                )
                errorTextView.visibility = GONE
            } else {
                if (fragment != null && fragment!!.isResumed) {
                    if (AppHelpers.isValidInput(
                            TvType.PASSWORD,
                            "${passwordEditText.text}"
                        )
                    ) {
                        updateBackground(
                            passwordEditText,
                            false
                        )
                        errorTextView.visibility = GONE
                    } else {
                        updateBackground(
                            passwordEditText,
                            true
                        )
                        errorTextView.visibility = VISIBLE

                        // 按来源页面区分埋点参数
                        var keyPage:String = when (sourcePage) {
                            SourcePageType.Login -> "login"
                            SourcePageType.Register -> "register"
                            SourcePageType.RelatedAccountsLogin -> "relatedAccountsLogin"
                            SourcePageType.ThirdCompletion -> "thirdCompletion"
                            else -> ""
                        }
                        var pageName:String = when (sourcePage) {
                            SourcePageType.Login -> "LOGIN"
                            SourcePageType.Register -> "REGISTER"
                            SourcePageType.RelatedAccountsLogin -> "RELATEDACCOUNTS:LOGIN"
                            SourcePageType.ThirdCompletion -> "THIRD:COMPLETION"
                            else -> ""
                        }
                        var forterBusinessPath = when (sourcePage) {
                            SourcePageType.Login -> "app-0e5e7975"
                            SourcePageType.Register -> "app-5c8a37d9"
                            SourcePageType.RelatedAccountsLogin -> "app-1dbc2b8c"
                            SourcePageType.ThirdCompletion -> "app-54f97eb1"
                            else -> ""
                        }

                        mPage?.let {
                            DeviceIdAndLoginTracking.trackRefusedInput(it, mPasswordType, keyPage, null, forterBusinessPath)
                        }

                        TrackingReporter.trackTypein("$pageName",
                            "input:$mPasswordType")
                    }
                }
            }

        }
        forgetPasswordDialog = ForgetPasswordBottomDialog(context)
        forgetPasswordDialog.setOnEmailConfirmListener {
            mOnEmailConfirmListener?.submitEmail(it)
        }
        val popupInfo = PopupInfo()
        val isFullScreen = forgetPasswordDialog is CenterPopupView
        val popupType = if (isFullScreen) PopupType.Center else PopupType.Center
        forgetPasswordDialog.popupInfo = popupInfo
        forgetPassword.setOnClickListener {
            showForgetPasswordDialog(this, forgetPasswordDialog)
        }
        // The TypedArray is recycled at the end of this constructor, after every attribute has
        // been read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordView)
        // A resource reference takes precedence over literal text. For a literal or missing
        // attribute, getResourceId returns -1, so the code falls back to getString and then to the
        // default title. For example, passwordTitle="Enter" gives -1, then "Enter".
        val titleResId = typedArray.getResourceId(R.styleable.PasswordView_passwordTitle, -1)
        val title1 = if (titleResId != -1) {
            context.getString(titleResId)
        } else {
            typedArray.getString(R.styleable.PasswordView_passwordTitle)
        }
        title.text =
            title1 ?: resources.getString(I18nR.string.login_user_input_password)
        // The link stays hidden unless showForgetPassword is true in XML.
        forgetPassword.isVisible =
            typedArray.getBoolean(R.styleable.PasswordView_showForgetPassword, false)
        // A bitwise or adds underline and keeps the existing paint flags.
        forgetPassword.paint.flags = forgetPassword.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        val hintResId = typedArray.getResourceId(R.styleable.PasswordView_passwordHint, -1)
        val hint =
            if (hintResId != -1) {
                context.getString(hintResId)  // 从字符串资源中获取
            } else {
                typedArray.getString(R.styleable.PasswordView_passwordHint)  // 默认为字符串
            }
                ?: resources.getString(I18nR.string.login_password_hint)
        // An empty literal hint is not null, so it gets past the fallback above. This check keeps
        // the layout's own hint instead of clearing it.
        if (hint.isNotEmpty()) {
            passwordEditText.hint = hint
        }
        typedArray.recycle()
    }

    /**
     * Returns an empty string instead of null when the field has no text object.
     */
    fun getPasswordStr(): String {
        return passwordEditText.text?.toString() ?: ""
    }

    /**
     * Exposes the inner field itself. A focus listener or background set through it can replace
     * the validation listener or be overwritten by updateBackground.
     */
    fun getEdPasswordView(): EditTextSuperV1 {
        return passwordEditText
    }

    companion object {
        @JvmStatic
        fun updateBackground(v: EditTextSuperV1, z: Boolean) {
            val id: Int
            if (z) {
                id = R.drawable.et_brand_error_bg
            } else {
                id = R.drawable.et_brand_un_focus_bg
            }
            v.setBackgroundResource(id)
        }

        @JvmStatic
        fun showForgetPasswordDialog(
            brandPasswordView: BrandPasswordView,
            basePopupView: BasePopupView
        ) {
            // Resets showView and hideView on every open, so the popup always starts in the same
            // state. The constructors pass this same dialog as basePopupView.
            brandPasswordView.forgetPasswordDialog.showView?.visibility = View.VISIBLE
            brandPasswordView.forgetPasswordDialog.hideView?.visibility = View.GONE
            basePopupView.show()
        }

        /** The password field's focus change, as the listener that both constructors set does it. */
        @JvmStatic
        fun onPasswordFocusChange(view: BrandPasswordView, v: View, hasFocus: Boolean) {
            with(view) {
                if (hasFocus) {
                    updateBackground(passwordEditText, false)
                    errorTextView.visibility = View.GONE
                } else if (fragment?.isResumed == true) {
                    if (AppHelpers.isValidInput(TvType.PASSWORD, "${passwordEditText.text}")) {
                        updateBackground(passwordEditText, false)
                        errorTextView.visibility = View.GONE
                    } else {
                        updateBackground(passwordEditText, true)
                        errorTextView.visibility = View.VISIBLE
                        // The Triple keeps the three per-page values together. For example,
                        // ThirdCompletion yields "thirdCompletion", "THIRD:COMPLETION" and its
                        // tracking path, and anything else yields three empty strings.
                        val (keyPage, pageName, forterBusinessPath) = when (sourcePage) {
                            SourcePageType.Login -> Triple("login", "LOGIN", "app-0e5e7975")
                            SourcePageType.Register -> Triple("register", "REGISTER", "app-5c8a37d9")
                            SourcePageType.RelatedAccountsLogin -> Triple("relatedAccountsLogin", "RELATEDACCOUNTS:LOGIN", "app-1dbc2b8c")
                            SourcePageType.ThirdCompletion -> Triple("thirdCompletion", "THIRD:COMPLETION", "app-54f97eb1")
                            else -> Triple("", "", "")
                        }
                        mPage?.let { DeviceIdAndLoginTracking.trackRefusedInput(it, mPasswordType, keyPage, null, forterBusinessPath) }
                        TrackingReporter.trackTypein(pageName, "input:$mPasswordType")
                    }
                }
            }
        }
    }

    /**
     * Must be set for the check on losing focus to run at all. The view holds a plain reference to
     * it.
     */
    var fragment : Fragment? = null
}
