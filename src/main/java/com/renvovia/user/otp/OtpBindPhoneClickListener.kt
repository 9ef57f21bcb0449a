/*
 * Handles every click on the bind-phone screen in one class, choosing the action by the kind given
 * at construction. Kind 0 closes the activity, 1 closes it with result code 1, 2 asks the activity
 * for a new code, and any other value submits the typed code. Submission reads viewModel,
 * phoneNumber and the code field from the activity. It then sends a bind request whose progress
 * and result go back through the viewModel-bound actions and LoginSubscriber.
 */
package com.renvovia.user.otp

import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import android.view.View
import app.tracking.TrackingReporter
import com.renvovia.business.body.login.BindPhoneRequestBody
import com.renvovia.user.login.api.LoginApi
import login.LoginAction
import login.LoginErrorAction
import login.LoginSubscriber
import io.reactivex.rxjava3.schedulers.Schedulers
import app.scheduler.SchedulerHolder
import appcontext.AppContextProvider
import repository.RepositoryManager2

public class OtpBindPhoneClickListener(
    val activity: OtpBindPhoneActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                activity.finish()
            }

            1 -> {
                // Result code 1 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller
                // can tell this exit apart.
                activity.setResult(1)
                activity.finish()
            }

            2 -> {
                activity.sendVerifyCode()
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here; the screen passes 3 for confirm.
                TrackingReporter.trackClick("OTP:bindPhone", "otpConfirm")
                val viewModel = activity.viewModel
                val phoneNumber = activity.phoneNumber
                val text = activity.binding.edInputOtp.getText()
                val bindPhoneRequestBody = BindPhoneRequestBody()
                // The phone number is sent as the user name and the typed code as the code, with
                // type left null.
                bindPhoneRequestBody.setUserName(phoneNumber)
                bindPhoneRequestBody.setCode(text)
                bindPhoneRequestBody.setType(null)
                // The request runs on an IO thread and is observed on the scheduler from
                // SchedulerHolder, then filtered through the viewModel-bound action.
                val observable = ObservableFilter(RepositoryManager2().obtainService(LoginApi::class.java).bindPhone(bindPhoneRequestBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(SchedulerHolder.getScheduler()), LoginAction(viewModel, 1)).doOnSubscribe(LoginAction(viewModel, 1))
                // Each tap subscribes anew, so every confirm press sends its own bind request.
                observable.doOnTerminate(LoginErrorAction(viewModel, 2)).doFinally(LoginErrorAction(viewModel, 3))
                    .subscribe(
                        LoginSubscriber(
                            viewModel,
                            AppContextProvider.getAppContext(),
                            1
                        )
                    )
            }
        }
    }
}
