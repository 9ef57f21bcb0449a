/*
 * Second step of account deletion: shows where the code was sent, asks the view model to send a
 * verification code, and enables apply only while the code field holds non-blank text. The email
 * and token come from the fragment arguments, so handleArguments must fill them before initData
 * reads them. If the host activity's selected reason has a non-empty desc or type, that reason is
 * posted through an RxJava chain on the API client. Submit, resend and the two view model results
 * are handled by separate listener and observer objects.
 */
package com.renvovia.user.main.view

import appcontext.AppContextHolder
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.renvovia.business.body.user.DeleteAccountReasonsPostBody
import com.renvovia.common.mvvm.MvvmBaseFragment
import com.renvovia.user.R
import com.renvovia.user.databinding.FragmentDeleteAccountVerificationBinding
import com.renvovia.user.main.api.UserMainApi
import com.renvovia.user.main.viewmodel.UserMainViewModel
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import java.util.Objects
import al.IoScheduler
import ti.DeleteResultMapper
import ti.DeleteReasonSubscriber
import fi.SubmitClickListener
import fi.ResendClickListener
import ji.SendCodeObserver
import hi.DeleteResultObserver

class DeleteAccountVerificationFragment : MvvmBaseFragment<UserMainViewModel, FragmentDeleteAccountVerificationBinding>() {
    var token: String? = null
    var email: String? = null
    var resendTimer: CountDownTimer? = null

    override fun handleArguments(argumentsBundle: Bundle) {
        super.handleArguments(argumentsBundle)
        email = argumentsBundle.getString("delete_account_user_email")
        token = argumentsBundle.getString("delete_account_user_token")
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A null email still fills the reminder, with an empty string in its place.
        binding.tvReminder.text = getString(R.string.user_delete_account_verification_reminder, email ?: "")
        // Clearing the field first means the next line leaves the apply button disabled until the
        // user types.
        binding.etCode.setText("")
        viewModel.sendVerificationCode(token)
        binding.btnApply.isEnabled = binding.etCode.text.isNotBlank()
        if (activity is DeleteAccountActivity) {
            val reason = (activity as DeleteAccountActivity).selectedReason
            val desc: String = reason?.desc ?: ""
            val type: String = reason?.type ?: ""
            // The post is skipped only when both desc and type are empty. A reason that has just a
            // type is still sent.
            if (!TextUtils.isEmpty(desc) || !TextUtils.isEmpty(type)) {
                val request = viewModel.lifecycleHolder.apiClient.create(UserMainApi::class.java)
                    .postDeleteAccountReason(DeleteAccountReasonsPostBody(desc, type))
                val ioScheduler = IoScheduler.scheduler
                val observeOn = request.subscribeOn(ioScheduler).observeOn(ioScheduler)
                Objects.requireNonNull(observeOn, "source is null")
                ObservableMap(observeOn, DeleteResultMapper(viewModel, 0))
                    .subscribe(DeleteReasonSubscriber(viewModel, AppContextHolder.get()))
            }
        }

        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit. A field holding only spaces keeps the button disabled,
                // while any non-blank character enables it.
                binding.btnApply.isEnabled = binding.etCode.text.isNotBlank()
            }

        })
        binding.btnApply.setOnClickListener(SubmitClickListener(this, 4))
        binding.btnResend.setOnClickListener(ResendClickListener(this, 5))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.sendCodeResult.observe(this, SendCodeObserver(this, 2))
        viewModel.deleteAccountResult.observe(this, DeleteResultObserver(this, 3))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling and dropping the timer stops its countdown from running after the fragment is
        // destroyed.
        resendTimer?.cancel()
        resendTimer = null
    }
}
