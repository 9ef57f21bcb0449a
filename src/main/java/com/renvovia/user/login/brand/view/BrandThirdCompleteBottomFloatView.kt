/*
 * Builds the bottom bar of the third-completion page (SourcePageType.ThirdCompletion): a checkbox
 * with tip text, a confirm button and an optional do-not-remind button, each wired in init to a
 * listener field that the host sets. Confirm and do-not-remind taps only act through a
 * LoginMvvmFragmentCallback, whose kind selects one of four fragment classes. The view then reads
 * that fragment's own input widgets, validates them in a fixed order, reports each outcome to
 * DeviceIdAndLoginTracking and TrackingReporter, and on success hands the values back to the
 * fragment to submit. A checkbox tap only forwards its checked state. Until the listener fields
 * are set, taps do nothing.
 */
package com.renvovia.user.login.brand.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.renvovia.android.infrastructure.i18n.R.string
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.track.enum_.SourcePageType
import com.renvovia.user.R.drawable
import com.renvovia.user.databinding.ViewThirdCompleteBottomFloatLayoutBinding
import com.renvovia.user.login.brand.activity.FixInformationActivity
import com.renvovia.user.login.brand.fragment.FixBrandIndiaEmailFragment
import com.renvovia.user.login.brand.fragment.FixBrandIndiaPhoneFragment
import com.renvovia.user.login.brand.fragment.FixBrandMultiEmailFragment
import com.renvovia.user.login.brand.fragment.FixBrandMultiPhoneFragment
import com.renvovia.user.login.brand.fragment.LoginMvvmFragmentCallback
import com.renvovia.user.login.brand.type.LoginBindType
import com.renvovia.user.login.brand.type.TvType
import appcontext.AppContextProvider
import app.touch.ExpandTouchDelegate
import app.touch.TouchAreaRunnable
import app.tracking.TrackingReporter
import app.util2.DeviceUtils

/**
 * JvmOverloads generates both the (Context) and the (Context, AttributeSet) constructors, so the
 * view can be created in code or inflated from XML.
 */
class BrandThirdCompleteBottomFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's root becomes a child of this FrameLayout.
     * It is declared before init, so init can already use it. It is public because the fragments
     * reach cbCheck through bottomFloatView.binding.
     */
    val binding: ViewThirdCompleteBottomFloatLayoutBinding = ViewThirdCompleteBottomFloatLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    // 确认按钮回调
    var mOnConfirmClickListener: BrandValueChangeCallback? = null

    /**
     * Gets cbCheck's isChecked value through onTextChanged on every tap. setCheckBoxState never
     * reaches it, because setting isChecked in code fires no click listener.
     */
    var mOnCbCheckClickListener: BrandInputStateCallback? = null

    // 不再提示按钮回调
    var mOnDoNotRemindClickListener: BrandFocusCallback? = null

    init {
        // 扩大cbCheck点击区域
        val cbCheck = binding.cbCheck
        // A touch delegate can only sit on a ViewGroup, so the enlarged hit area is skipped when
        // the checkbox's parent is anything else.
        if (cbCheck.parent is ViewGroup) {
            val group = cbCheck.parent as ViewGroup
            // An existing delegate on the parent is left in place rather than replaced.
            if (group.touchDelegate == null) {
                group.touchDelegate = ExpandTouchDelegate(cbCheck)
            }
            // Posting defers TouchAreaRunnable to the UI thread queue, so it runs after the
            // current pass rather than during construction, before cbCheck has bounds.
            cbCheck.post(TouchAreaRunnable(group, cbCheck, 12, 12))
        }
        binding.cbCheck.setOnClickListener {
            // Read inside the click listener, so the value passed on is the state at the moment of
            // the tap handling, not a cached one.
            val checked = binding.cbCheck.isChecked
            mOnCbCheckClickListener?.onTextChanged(checked)
        }
        // The click listeners delegate to the public methods, so host code can trigger the same
        // logic without a real tap.
        binding.doRemindButton.setOnClickListener {
            onDoNotRemindClick()
        }
        binding.confirmButton.setOnClickListener {
            onConfirmClick()
        }
    }

    /**
     * Acts only when mOnConfirmClickListener is a LoginMvvmFragmentCallback; a null listener or
     * any other callback type makes the tap do nothing. listener.kind decides which fragment
     * class the cast expects: 0 is FixBrandIndiaEmailFragment, 1 is FixBrandIndiaPhoneFragment, 2
     * is FixBrandMultiEmailFragment, and any other value is FixBrandMultiPhoneFragment. If the
     * index and the fragment type disagree, the cast throws ClassCastException. Within each branch
     * the checks run in a fixed order and the first failure returns, so one tap shows at most one
     * error. Submit runs only after every check has passed.
     */
    fun onConfirmClick() {
        mOnConfirmClickListener?.let { listener ->
            if (listener is LoginMvvmFragmentCallback) {
                when (listener.kind) {
                    // Unlike kind 2 and the default branch, this branch has no one-second rate
                    // limit and does not clear focus or hide the keyboard before validating.
                    0 -> {
                        val fragment = listener.fragment as FixBrandIndiaEmailFragment
                        // 邮箱绑定－印度
                        if (fragment.canChangeName || fragment.nameContent.isNullOrEmpty()) {
                            // 校验邮箱
                            if (!com.google.firebase.crashlytics.internal.common.AppHelpers.isValidInput(TvType.EMAIL, fragment.binding.edEmailAccount.getEditContent())) {
                                // The error text here comes from
                                // ubc_reminder_enter_invalid_email_address, while kind 2 uses
                                // account_input_email_tip. In this branch the error is shown
                                // before tracking is sent.
                                fragment.binding.edEmailAccount.showError(
                                    fragment.resources.getString(
                                        string.ubc_reminder_enter_invalid_email_address
                                    )
                                )
                                // Failure reports pass the failing field's tag ("email", "otp",
                                // "mobile" or "cpf") and false. Success reports pass empty strings
                                // and true.
                                DeviceIdAndLoginTracking.trackConfirm(
                                    fragment.pager,
                                    SourcePageType.ThirdCompletion,
                                    "email",
                                    "",
                                    "",
                                    false
                                )
                                // The raw typed text goes into the label. For example, typing
                                // "a@b" gives "btn:confirm:a@b:fail:email".
                                TrackingReporter.trackClick("THIRD:COMPLETION", "btn:confirm:${fragment.binding.edEmailAccount.getEditContent()}:fail:email")
                                // Returning here skips the OTP check, so the email error is the
                                // only one shown.
                                return
                            }
                            // 校验验证码
                            if (com.google.firebase.crashlytics.internal.common.AppHelpers.isValidInput(TvType.OTP, fragment.binding.brandOtpView.getOtpContent())) {
                                // Submits the typed email, the EMAIL bind value, the OTP and the
                                // checkbox state. The checkbox is read through the fragment's own
                                // bottomFloatView binding.
                                fragment.submitThirdAuth(
                                    fragment.binding.edEmailAccount.getEditContent(),
                                    LoginBindType.EMAIL.value,
                                    fragment.binding.brandOtpView.getOtpContent(),
                                    fragment.binding.bottomFloatView.binding.cbCheck.isChecked
                                )
                                DeviceIdAndLoginTracking.trackConfirm(
                                    fragment.pager,
                                    SourcePageType.ThirdCompletion,
                                    "",
                                    "",
                                    "",
                                    true
                                )
                                // The label uses nameContent whenever it is non-empty, otherwise
                                // the typed email. With canChangeName true and nameContent "x@y",
                                // the label shows "x@y" even if another address was typed.
                                TrackingReporter.trackClick("THIRD:COMPLETION", "btn:confirm:${if (fragment.nameContent.isNullOrEmpty()) {
                                        fragment.binding.edEmailAccount.getEditContent()
                                    } else {
                                        fragment.nameContent
                                    }}:success")
                            } else {
                                // There is no return inside this branch, because the return after
                                // it ends the method on both outcomes.
                                fragment.binding.brandOtpView.setEdOptError()
                                DeviceIdAndLoginTracking.trackConfirm(
                                    fragment.pager,
                                    SourcePageType.ThirdCompletion,
                                    "otp",
                                    "",
                                    "",
                                    false
                                )
                                TrackingReporter.trackClick("THIRD:COMPLETION", "btn:confirm:${fragment.binding.edEmailAccount.getEditContent()}:fail:otp")
                            }
                            // Ends the editable-email path, so the fixed-name path below never
                            // also runs.
                            return
                        } else {
                            // Reached only when canChangeName is false and nameContent is
                            // non-empty. The stored name is submitted without email or OTP
                            // validation, with a null OTP.
                            fragment.submitThirdAuth(
                                fragment.nameContent,
                                LoginBindType.EMAIL.value,
                                null,
                                fragment.binding.bottomFloatView.binding.cbCheck.isChecked
                            )
                            DeviceIdAndLoginTracking.trackConfirm(
                                fragment.pager,
                                SourcePageType.ThirdCompletion,
                                "",
                                "",
                                "",
                                true
                            )
                            // nameContent is always non-empty on this path, so the label always
                            // carries it. For nameContent "x@y" it is "btn:confirm:x@y:success".
                            TrackingReporter.trackClick("THIRD:COMPLETION", "btn:confirm:${if (fragment.nameContent.isNullOrEmpty()) {
                                    fragment.binding.edEmailAccount.getEditContent()
                                } else {
                                    fragment.nameContent
                                }}:success")
                            return
                        }
                    }

                    // Phone binding with no fixed-name shortcut: phone and OTP are always
                    // validated, in that order.
                    1 -> {
                        val fragment = listener.fragment as FixBrandIndiaPhoneFragment
                        // 手机号绑定
                        // 校验手机号
                        if (!com.google.firebase.crashlytics.internal.common.AppHelpers.isValidInputForCountry(
                                TvType.PHONE,
                                fragment.binding.edPhoneAccount.getEditContent(),
                                fragment.binding.edPhoneAccount.countryCode
                            )
                        ) {
                            // Unlike the kind 0 email check, tracking is sent before the error is
                            // shown.
                            DeviceIdAndLoginTracking.trackConfirm(
                                fragment.pager,
                                SourcePageType.ThirdCompletion,
                                "mobile",
                                "",
                                "",
                                false
                            )
                            TrackingReporter.trackClick("THIRD:COMPLETION", "btn:confirm:${fragment.binding.edPhoneAccount.getEditContent()}:fail:mobile")
                            // The error display is left entirely to the phone input widget.
                            fragment.binding.edPhoneAccount.showPhoneError()
                            return
                        }
                        // 校验验证码
                        if (!com.google.firebase.crashlytics.internal.common.AppHelpers.isValidInput(TvType.OTP, fragment.binding.brandOtpView.getOtpContent())) {
                            DeviceIdAndLoginTracking.trackConfirm(
                                fragment.pager,
                                SourcePageType.ThirdCompletion,
                                "otp",
                                "",
                                "",
                                false
                            )
                            TrackingReporter.trackClick("THIRD:COMPLETION", "btn:confirm:${fragment.binding.edPhoneAccount.getEditContent()}:fail:otp")
                            fragment.binding.brandOtpView.setEdOptError()
                            return
                        }
                        // Uses submitThirdAuthLogin rather than kind 0's submitThirdAuth. It
                        // passes five arguments, ending with phonePrefix, and no CPF.
                        fragment.submitThirdAuthLogin(
                            fragment.binding.edPhoneAccount.getEditContent(),
                            LoginBindType.PHONE.value,
                            fragment.binding.brandOtpView.getOtpContent(),
                            fragment.binding.bottomFloatView.binding.cbCheck.isChecked,
                            fragment.binding.edPhoneAccount.phonePrefix
                        )
                        DeviceIdAndLoginTracking.trackConfirm(
                            fragment.pager,
                            SourcePageType.ThirdCompletion,
                            "",
                            "",
                            "",
                            true
                        )
                        // The success label always carries the typed phone text, even though the
                        // call also sends phonePrefix.
                        TrackingReporter.trackClick("THIRD:COMPLETION", "btn:confirm:${fragment.binding.edPhoneAccount.getEditContent()}:success")
                    }

                    2 -> {
                        // When this returns true, the tap is dropped before the cast, the checks
                        // and any tracking.
                        if (DeviceUtils.isRateLimitedOneSecond()) {
                            return
                        }
                        val fragment = listener.fragment as FixBrandMultiEmailFragment
                        // requireActivity throws for a detached fragment, so the activity null
                        // check must come first.
                        if (fragment.activity != null) {
                            val currentFocus = fragment.requireActivity().currentFocus
                            // Only a focused EditText is cleared, and the keyboard is hidden
                            // through that view. This happens before validation, so the keyboard
                            // closes even when a check fails.
                            if (currentFocus is EditText) {
                                currentFocus.clearFocus()
                                utils.AppContextProvider.hideSoftInput(currentFocus)
                            }
                        }
                        // 邮箱绑定
                        if (fragment.canChangeName || fragment.nameContent.isNullOrEmpty()) {
                            // 校验邮箱
                            if (!com.google.firebase.crashlytics.internal.common.AppHelpers.isValidInput(TvType.EMAIL, fragment.binding.edEmailAccount.getEditContent())) {
                                DeviceIdAndLoginTracking.trackConfirm(
                                    fragment.pager,
                                    SourcePageType.ThirdCompletion,
                                    "email",
                                    "",
                                    "",
                                    false
                                )
                                TrackingReporter.trackClick("THIRD:COMPLETION", "btn:confirm:${fragment.binding.edEmailAccount.getEditContent()}:fail:email")
                                // In kind 2, the failure is tracked first and the error is shown
                                // after.
                                fragment.binding.edEmailAccount.showError(
                                    fragment.resources.getString(string.account_input_email_tip)
                                )
                                // Email and OTP are checked only when the name is editable or
                                // empty. Otherwise both are skipped, but the OTP content is still
                                // passed to loginWithThirdAuth below.
                                return
                            }
                            // 校验验证码
                            if (!com.google.firebase.crashlytics.internal.common.AppHelpers.isValidInput(TvType.OTP, fragment.binding.brandOtpView.getOtpContent())) {
                                DeviceIdAndLoginTracking.trackConfirm(
                                    fragment.pager,
                                    SourcePageType.ThirdCompletion,
                                    "otp",
                                    "",
                                    "",
                                    false
                                )
                                TrackingReporter.trackClick("THIRD:COMPLETION", "btn:confirm:${fragment.binding.edEmailAccount.getEditContent()}:fail:otp")
                                fragment.binding.brandOtpView.setEdOptError()
                                return
                            }
                        }
                        // 校验CPF
                        if (fragment.binding.brandCpfView.visibility == View.VISIBLE) {
                            // 校验CPF
                            if (CountryManager.isBrazil()) {
                                // The CPF is validated only when brandCpfView is VISIBLE and
                                // CountryManager.isBrazil() is true. A visible CPF field outside
                                // Brazil is never checked.
                                if (!com.google.firebase.crashlytics.internal.common.AppHelpers.isValidInput(TvType.CPF, fragment.binding.brandCpfView.getCpfContent())) {
                                    DeviceIdAndLoginTracking.trackConfirm(
                                        fragment.pager,
                                        SourcePageType.ThirdCompletion,
                                        "cpf",
                                        "",
                                        "",
                                        false
                                    )
                                    TrackingReporter.trackClick("THIRD:COMPLETION", "btn:confirm:${fragment.binding.edEmailAccount.getEditContent()}:fail:cpf")
                                    // The format error is drawn by BrandCpfView itself, using the
                                    // view passed in.
                                    BrandCpfView.showFormatError(fragment.binding.brandCpfView)
                                    return
                                } else {
                                    // On a valid CPF, this hides the error text and restores the
                                    // unfocused background, so a failure shown by an earlier tap
                                    // does not stay on screen.
                                    fragment.binding.brandCpfView.tvErrorCpf.visibility = View.GONE
                                    fragment.binding.brandCpfView.etCpf.setBackgroundResource(drawable.et_brand_un_focus_bg)
                                }
                            }
                        }
                        // The account is chosen by the same condition that guarded the email
                        // check, so the email sent is the one that was validated. getCpfContent is
                        // always passed, even when the CPF view is hidden.
                        fragment.loginWithThirdAuth(
                            if (fragment.canChangeName || fragment.nameContent.isNullOrEmpty()) {
                                fragment.binding.edEmailAccount.getEditContent()
                            } else {
                                fragment.nameContent
                            },
                            LoginBindType.EMAIL.value,
                            fragment.binding.brandOtpView.getOtpContent(),
                            fragment.binding.bottomFloatView.binding.cbCheck.isChecked,
                            fragment.binding.brandCpfView.getCpfContent()
                        )
                        // The success report goes out right after loginWithThirdAuth is called,
                        // not after any result is known.
                        DeviceIdAndLoginTracking.trackConfirm(
                            fragment.pager,
                            SourcePageType.ThirdCompletion,
                            "",
                            "",
                            "",
                            true
                        )
                        // The label picks nameContent whenever it is non-empty, regardless of
                        // canChangeName, so it can differ from the account passed to
                        // loginWithThirdAuth.
                        TrackingReporter.trackClick("THIRD:COMPLETION", "btn:confirm:${if (fragment.nameContent.isNullOrEmpty()) {
                                fragment.binding.edEmailAccount.getEditContent()
                            } else {
                                fragment.nameContent
                            }}:success")
                    }

                    else -> {
                        // Same one-second gate as kind 2: a dropped tap sends no tracking.
                        if (DeviceUtils.isRateLimitedOneSecond()) {
                            return
                        }
                        // This is the fallback for every kind other than 0, 1 and 2, so any
                        // unknown kind expects a FixBrandMultiPhoneFragment.
                        val fragment = listener.fragment as FixBrandMultiPhoneFragment
                        // Same focus clearing as kind 2, guarded by the same activity null check.
                        if (fragment.activity != null) {
                            val currentFocus = fragment.requireActivity().currentFocus
                            if (currentFocus is EditText) {
                                currentFocus.clearFocus()
                                utils.AppContextProvider.hideSoftInput(currentFocus)
                            }
                        }
                        // 手机号绑定
                        // 校验手机号
                        if (!com.google.firebase.crashlytics.internal.common.AppHelpers.isValidInputForCountry(
                                TvType.PHONE,
                                fragment.binding.edPhoneAccount.getEditContent(),
                                fragment.binding.edPhoneAccount.countryCode
                            )
                        ) {
                            DeviceIdAndLoginTracking.trackConfirm(
                                fragment.pager,
                                SourcePageType.ThirdCompletion,
                                "mobile",
                                "",
                                "",
                                false
                            )
                            TrackingReporter.trackClick("THIRD:COMPLETION", "btn:confirm:${fragment.binding.edPhoneAccount.getEditContent()}:fail:mobile")
                            // Tracking goes out first, then the phone input widget shows its own
                            // error.
                            fragment.binding.edPhoneAccount.showPhoneError()
                            return
                        }
                        // 校验验证码
                        if (!com.google.firebase.crashlytics.internal.common.AppHelpers.isValidInput(TvType.OTP, fragment.binding.brandOtpView.getOtpContent())) {
                            DeviceIdAndLoginTracking.trackConfirm(
                                fragment.pager,
                                SourcePageType.ThirdCompletion,
                                "otp",
                                "",
                                "",
                                false
                            )
                            TrackingReporter.trackClick("THIRD:COMPLETION", "btn:confirm:${fragment.binding.edPhoneAccount.getEditContent()}:fail:otp")
                            fragment.binding.brandOtpView.setEdOptError()
                            // Returning here keeps the CPF check from running while an OTP error
                            // is shown.
                            return
                        }
                        // Checks Brazil before visibility, the reverse of kind 2. Both orders need
                        // both conditions, so the outcome is the same.
                        if (CountryManager.isBrazil()) {
                            if (fragment.binding.brandCpfView.visibility == View.VISIBLE) {
                                // 校验CPF
                                if (!com.google.firebase.crashlytics.internal.common.AppHelpers.isValidInput(TvType.CPF, fragment.binding.brandCpfView.getCpfContent())) {
                                    DeviceIdAndLoginTracking.trackConfirm(
                                        fragment.pager,
                                        SourcePageType.ThirdCompletion,
                                        "cpf",
                                        "",
                                        "",
                                        false
                                    )
                                    TrackingReporter.trackClick("THIRD:COMPLETION", "btn:confirm:${fragment.binding.edPhoneAccount.getEditContent()}:fail:cpf")
                                    BrandCpfView.showFormatError(fragment.binding.brandCpfView)
                                    return
                                } else {
                                    // Clears a CPF error left by an earlier failed tap once the
                                    // value passes.
                                    fragment.binding.brandCpfView.tvErrorCpf.visibility = View.GONE
                                    fragment.binding.brandCpfView.etCpf.setBackgroundResource(drawable.et_brand_un_focus_bg)
                                }
                            }
                        }
                        // Six arguments, with the CPF content placed before phonePrefix. The CPF
                        // is sent even when its view is hidden or the country is not Brazil.
                        fragment.submitThirdAuthLogin(
                            fragment.binding.edPhoneAccount.getEditContent(),
                            LoginBindType.PHONE.value,
                            fragment.binding.brandOtpView.getOtpContent(),
                            fragment.binding.bottomFloatView.binding.cbCheck.isChecked,
                            fragment.binding.brandCpfView.getCpfContent(),
                            fragment.binding.edPhoneAccount.phonePrefix
                        )
                        DeviceIdAndLoginTracking.trackConfirm(
                            fragment.pager,
                            SourcePageType.ThirdCompletion,
                            "",
                            "",
                            "",
                            true
                        )
                        // As in kind 1, the label carries the raw phone text, without the prefix.
                        TrackingReporter.trackClick("THIRD:COMPLETION", "btn:confirm:${fragment.binding.edPhoneAccount.getEditContent()}:success")
                    }
                }
            }
        }
    }

    /**
     * Routes the do-not-remind tap to the hosting activity. It does nothing unless
     * mOnDoNotRemindClickListener is a LoginMvvmFragmentCallback. All four kind branches do the
     * same thing, differing only in which fragment class the cast expects.
     */
    fun onDoNotRemindClick() {
        // A null listener, or one that is not a LoginMvvmFragmentCallback, makes the tap do
        // nothing.
        mOnDoNotRemindClickListener?.let { listener ->
            if (listener is LoginMvvmFragmentCallback) {
                when (listener.kind) {
                    0 -> {
                        // As in onConfirmClick, a kind that does not match the fragment's class
                        // throws ClassCastException here.
                        val fragment = listener.fragment as FixBrandIndiaEmailFragment
                        val activity = fragment.activity
                        // The is-check covers both a detached fragment, whose activity is null,
                        // and a host that is not FixInformationActivity. Either way nothing is
                        // dismissed.
                        if (activity is FixInformationActivity) {
                            activity.dismissWithoutRemind()
                        }
                    }

                    1 -> {
                        val fragment = listener.fragment as FixBrandIndiaPhoneFragment
                        val activity = fragment.activity
                        if (activity is FixInformationActivity) {
                            activity.dismissWithoutRemind()
                        }
                    }

                    2 -> {
                        val fragment = listener.fragment as FixBrandMultiEmailFragment
                        val activity = fragment.activity
                        if (activity is FixInformationActivity) {
                            activity.dismissWithoutRemind()
                        }
                    }

                    else -> {
                        val fragment = listener.fragment as FixBrandMultiPhoneFragment
                        val activity = fragment.activity
                        if (activity is FixInformationActivity) {
                            activity.dismissWithoutRemind()
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the tip text beside the checkbox. It does not change the checkbox state.
     */
    fun setCheckTip(tipStr: String) {
        binding.tvCheckTip.text = tipStr
    }

    fun setDoRemindVisible(visible: Boolean) {
        // GONE removes the button from layout, so the remaining content takes its space. It does
        // not stay as an empty gap, as INVISIBLE would.
        binding.doRemindButton.visibility = if (visible) VISIBLE else GONE
    }

    fun setCheckBoxState(checked: Boolean) {
        // Setting isChecked in code fires no OnClickListener, so mOnCbCheckClickListener is not
        // told about this change.
        binding.cbCheck.isChecked = checked
    }

}
