/*
 * Runs the login, registration and sibling-app token calls for the brand login screens and hands
 * their replies to observable state. Each method asks the LoginBrandRepository api for an Rx
 * Observable, subscribes it on the io scheduler and delivers on the main thread. It then pipes the
 * stream through an ObservableFilter predicate and an ObservableMap mapper before a
 * LoginBrandObserver or SwitchObserver consumes it. Most calls also attach a LoginBrandConsumer on
 * subscribe and a pair of LoginBrandAction hooks for termination and finally, each tagged with its
 * own integer code. The view model passes itself to every consumer, predicate, action and observer
 * it creates.
 */
package com.renvovia.user.login.brand.viewmodel

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter

import android.app.Application

import com.renvovia.android.domain.home.HomeResponseMapper
import com.renvovia.android.domain.user.impl.LoginBrandRepository
import com.renvovia.android.domain.user.request.AuthReq
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.android.domain.user.body.AuthInfoResponseBody
import com.renvovia.android.domain.user.body.AuthResponseBody
import com.renvovia.android.libray.paging.LoadState
import com.renvovia.business.body.login.GetRecentLoginListResponseBody
import com.renvovia.business.body.login.LoginByOtpResponseBody
import com.renvovia.business.body.login.LoginByPasswordResponseBody
import com.renvovia.business.body.login.LoginByThirdAuthResponseBody
import com.renvovia.business.body.login.LoginRelationBindResponseBody
import com.renvovia.business.body.login.LoginThirdAuthCheckResponseBody
import com.renvovia.business.body.login.OtpSendCodeResponseBody
import com.renvovia.business.body.login.PreferenceBean
import com.renvovia.business.body.login.RegisterByOtpResponseBody
import com.renvovia.business.body.login.RegisterCheckResponseBody
import com.renvovia.business.body.login.LoginByOtpRequestBody
import com.renvovia.business.body.login.LoginByPasswordRequestBody
import com.renvovia.business.body.login.LoginByThirdAuthRequestBody
import com.renvovia.business.body.login.LoginInitConfigResponseBody
import com.renvovia.business.body.login.LoginRelationBindRequestBody
import com.renvovia.business.body.login.LoginThirdAuthCheckRequestBody
import com.renvovia.business.body.login.LoginThirdAuthClickRequest
import com.renvovia.business.body.login.OtpSendCodeRequestBody
import com.renvovia.business.body.login.RegisterByOtpRequestBody
import com.renvovia.business.body.login.RegisterCheckRequestBody
import com.renvovia.business.body.login.ResetPasswordRequestBody
import com.renvovia.business.body.login.ThirdLoginRequestBody
import repository.RepositoryManager2
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.mvvm.SafeLiveData
import com.renvovia.user.login.brand.type.LoginBindType

import loginbrand.LoginBrandAction
import loginbrand.LoginBrandConsumer
import app.login.brand.LoginBrandObserver
import app.login.brand.LoginResultFilter
import app.login.brand.ResponseDataMapper
import app.login.brand.ThirdAuthCheckPredicate
import app.login.brand.ThirdAuthLoginPredicate
import app.observer.SwitchObserver
import app.scheduler.SchedulerHolder
import loginstore.LoginStore
import appcontext.AppContextProvider

import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.jvm.internal.Ref

/**
 * Builds its base around a new BaseViewModel and a fresh RepositoryManager2 for each instance.
 * Nothing is requested on construction; each call starts only when one of the methods below runs.
 */
class LoginBrandViewModel(application: Application) : MvvmBaseViewModel<BaseViewModel>(
    application, BaseViewModel(RepositoryManager2())
) {
    /**
     * Holds the LoginBrandRepository object itself, so all instances share one repository, and
     * every method reaches the server through its api().
     */
    @JvmField
    val userRepository: LoginBrandRepository = LoginBrandRepository

    // ==========================================
    // 业务结果 LiveData
    // ==========================================

    @JvmField
    val loginResult = SafeLiveData<RegisterByOtpResponseBody>()

    @JvmField
    val thirdAuthResult = SafeLiveData<LoginByOtpResponseBody>()

    @JvmField
    val relationBindResult = SafeLiveData<LoginByPasswordResponseBody>()

    @JvmField
    val otpSendResult = SafeLiveData<LoginByThirdAuthResponseBody>()

    @JvmField
    val registerResult = SafeLiveData<LoginRelationBindResponseBody>()

    /**
     * Declared with a nullable type, so whoever observes this field has to accept a null value.
     */
    @JvmField
    val registerCheckResult = SafeLiveData<OtpSendCodeResponseBody?>()

    /**
     * Nullable list: a null value and an empty list are distinct states for observers of this
     * field.
     */
    @JvmField
    val resetPasswordResult = SafeLiveData<List<GetRecentLoginListResponseBody>?>()

    @JvmField
    val thirdLoginResult = SafeLiveData<List<PreferenceBean>?>()

    @JvmField
    val initConfigResult = SafeLiveData<RegisterCheckResponseBody>()

    @JvmField
    val otpLoginResult = SafeLiveData<LoginThirdAuthCheckResponseBody>()

    /**
     * Nullable string, so a delivered value may be null.
     */
    @JvmField
    val thirdAuthClickResult = SafeLiveData<String?>()

    /**
     * Carries a LoadState rather than a response body.
     */
    @JvmField
    val registerOtpResult = SafeLiveData<LoadState>()

    @JvmField
    val relationBindCheckResult = SafeLiveData<AuthInfoResponseBody>()

    @JvmField
    val resetResult = SafeLiveData<AuthResponseBody>()

    // ==========================================
    // 接口方法
    // ==========================================

    /**
     * The register forms' load (fragmentType 1): the preference categories for the personal-info
     * view, delivered to thirdLoginResult (observer type 1). The login config itself is loaded
     * and stored by LoginBrandActivity.
     */
    fun loadInitConfig() {
        // This chain has the io-then-main scheduling but no subscribe, terminate or finally hooks.
        val request = userRepository.api().getPreference()
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerHolder.mainThread())
        // LoginBrandConsumer code 0 serves here as the filter's Predicate. A reply it rejects is
        // dropped silently and never reaches listMapper or observer code 1, while the stream still
        // completes.
        ObservableMap(ObservableFilter(request, LoginBrandConsumer(this, 0)), HomeResponseMapper.listMapper)
            .subscribe(LoginBrandObserver(this, AppContextProvider.defaultErrorConfig(), 1))
    }

    /**
     * 调用【OTP 登录】接口。
     */
    fun loginByOtp(
        param: LoginByOtpRequestBody,
        originPager: Pager,
        loginType: Int
    ) {
        // The hooks sit on the raw request. Consumer 1 runs on subscribe, and LoginBrandAction 8
        // runs just before completion or error travels on to filter, map and observer.
        // LoginBrandAction 9 runs after that event is delivered or when the subscription is
        // disposed.
        val request = userRepository.api().loginByOtp(param)
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerHolder.mainThread())
            .doOnSubscribe(LoginBrandConsumer(this, 1))
            .doOnTerminate(LoginBrandAction(this, 8))
            .doFinally(LoginBrandAction(this, 9))
        // LoginResultFilter receives the source pager, the request body and loginType with branch
        // code 0 alongside each reply. Only replies it accepts are mapped by loginOtpMapper and
        // reach observer code 3.
        ObservableMap(ObservableFilter(request, LoginResultFilter(originPager, param, loginType, this, 0)), HomeResponseMapper.loginOtpMapper)
            .subscribe(LoginBrandObserver(this, AppContextProvider.defaultErrorConfig(), 3))
    }

    /**
     * The e-mail form's password login: the password branch of LoginResultFilter (1) and the
     * observer that hands the reply to the form (4).
     */
    fun loginByPassword(
        param: LoginByPasswordRequestBody,
        originPager: Pager,
        loginType: Int
    ) {
        // Same hook layout as loginByOtp, with subscribe code 2, terminate 0 and finally 1.
        val request = userRepository.api().loginByPassword(param)
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerHolder.mainThread())
            .doOnSubscribe(LoginBrandConsumer(this, 2))
            .doOnTerminate(LoginBrandAction(this, 0))
            .doFinally(LoginBrandAction(this, 1))
        // Accepted replies go through loginPasswordMapper. This differs from the OTP chain only in
        // its mapper, its branch code and its hook and observer codes.
        ObservableMap(ObservableFilter(request, LoginResultFilter(originPager, param, loginType, this, 1)), HomeResponseMapper.loginPasswordMapper)
            .subscribe(LoginBrandObserver(this, AppContextProvider.defaultErrorConfig(), 4))
    }

    /**
     * 调用【第三方授权登录】接口。
     */
    fun loginByThirdAuth(
        param: LoginByThirdAuthRequestBody,
        originPager: Pager,
        loginType: Int
    ) {
        // Hook codes here are 3 on subscribe, 6 on terminate and 7 on finally.
        val request = userRepository.api().loginByThirdAuth(param)
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerHolder.mainThread())
            .doOnSubscribe(LoginBrandConsumer(this, 3))
            .doOnTerminate(LoginBrandAction(this, 6))
            .doFinally(LoginBrandAction(this, 7))
        // The filter here is ThirdAuthLoginPredicate, which takes loginType first and has no
        // branch code. Accepted replies are converted by thirdAuthLoginData for observer code 5.
        ObservableMap(ObservableFilter(request, ThirdAuthLoginPredicate(loginType, originPager, param, this)), ResponseDataMapper.thirdAuthLoginData)
            .subscribe(LoginBrandObserver(this, AppContextProvider.defaultErrorConfig(), 5))
    }

    /**
     * 调用【登录绑定】接口。
     */
    fun bindRelation(
        param: LoginRelationBindRequestBody,
        originSourcePage: Pager,
        loginType: Int
    ) {
        // Hook codes here are 4 on subscribe, 10 on terminate and 11 on finally.
        val request = userRepository.api().loginRelationBind(param)
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerHolder.mainThread())
            .doOnSubscribe(LoginBrandConsumer(this, 4))
            .doOnTerminate(LoginBrandAction(this, 10))
            .doFinally(LoginBrandAction(this, 11))
        // This LoginResultFilter overload takes loginType first and no branch code.
        // originSourcePage fills the same page slot that originPager fills in the other logins.
        ObservableMap(ObservableFilter(request, LoginResultFilter(loginType, originSourcePage, param, this)), ResponseDataMapper.relationBindData)
            .subscribe(LoginBrandObserver(this, AppContextProvider.defaultErrorConfig(), 6))
    }

    /**
     * 调用【第三方授权动作点击】接口。
     */
    fun clickThirdAuth(param: LoginThirdAuthClickRequest?) {
        // A null param throws NullPointerException right here, before any request is built or
        // subscribed.
        val request = userRepository.api().loginThirdAuthClick(param!!)
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerHolder.mainThread())
        // No filter and no hooks: every reply is converted by thirdAuthClickData and handed to
        // observer code 7.
        ObservableMap(request, ResponseDataMapper.thirdAuthClickData)
            .subscribe(LoginBrandObserver(this, AppContextProvider.defaultErrorConfig(), 7))
    }

    /**
     * 调用【发送 OTP 验证码】接口。
     */
    fun sendOtpCode(param: OtpSendCodeRequestBody) {
        // Hook codes here are 5 on subscribe, 16 on terminate and 17 on finally.
        val request = userRepository.api().otpSendCode(param)
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerHolder.mainThread())
            .doOnSubscribe(LoginBrandConsumer(this, 5))
            .doOnTerminate(LoginBrandAction(this, 16))
            .doFinally(LoginBrandAction(this, 17))
        // LoginBrandConsumer code 2 acts as the predicate, so rejected replies never reach
        // otpSendCodeData or observer code 8.
        ObservableMap(ObservableFilter(request, LoginBrandConsumer(this, 2)), ResponseDataMapper.otpSendCodeData)
            .subscribe(LoginBrandObserver(this, AppContextProvider.defaultErrorConfig(), 8))
    }

    /**
     * 调用【OTP 注册】接口。
     */
    fun registerByOtp(
        param: RegisterByOtpRequestBody,
        originPageName: Pager,
        loginType: Int
    ) {
        // Hook codes here are 6 on subscribe, 2 on terminate and 3 on finally.
        val request = userRepository.api().registerByOtp(param)
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerHolder.mainThread())
            .doOnSubscribe(LoginBrandConsumer(this, 6))
            .doOnTerminate(LoginBrandAction(this, 2))
            .doFinally(LoginBrandAction(this, 3))
        // The filter uses branch code 3. The chain ends in SwitchObserver code 7 rather than
        // LoginBrandObserver, and that observer also receives the request body.
        ObservableMap(ObservableFilter(request, LoginResultFilter(originPageName, param, loginType, this, 3)), ResponseDataMapper.registerOtpData)
            .subscribe(SwitchObserver(this, param, AppContextProvider.defaultErrorConfig(), 7))
    }

    /**
     * 调用【注册前置校验】接口。
     */
    fun checkRegister(param: RegisterCheckRequestBody) {
        // Hook codes here are 7 on subscribe, 12 on terminate and 13 on finally.
        val request = userRepository.api().registerCheck(param)
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerHolder.mainThread())
            .doOnSubscribe(LoginBrandConsumer(this, 7))
            .doOnTerminate(LoginBrandAction(this, 12))
            .doFinally(LoginBrandAction(this, 13))
        // LoginBrandConsumer code 3 filters the replies, and only accepted ones reach
        // registerCheckData and observer code 9.
        ObservableMap(ObservableFilter(request, LoginBrandConsumer(this, 3)), ResponseDataMapper.registerCheckData)
            .subscribe(LoginBrandObserver(this, AppContextProvider.defaultErrorConfig(), 9))
    }

    /**
     * 调用【重置密码】接口。
     */
    fun resetPassword(body: ResetPasswordRequestBody?) {
        // A null body throws NullPointerException here, before any request exists.
        val request = userRepository.api().requestEmailReset(body!!)
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerHolder.mainThread())
        // Unlike the other calls, the hooks (8, 4, 5) sit after the filter and map. An error
        // thrown by the predicate or the mapper therefore also triggers LoginBrandAction 4, just
        // before observer code 10 sees it.
        ObservableMap(ObservableFilter(request, LoginBrandConsumer(this, 4)), ResponseDataMapper.rawData)
            .doOnSubscribe(LoginBrandConsumer(this, 8))
            .doOnTerminate(LoginBrandAction(this, 4))
            .doFinally(LoginBrandAction(this, 5))
            .subscribe(LoginBrandObserver(this, AppContextProvider.defaultErrorConfig(), 10))
    }

    /**
     * 第三方快捷登录（Google / Facebook 授权），
     * 根据 type 区分渠道（10 为 Google，20 为 Facebook），再调用第三方授权校验接口。
     */
    fun thirdLogin(param: ThirdLoginRequestBody, originPageName: Pager) {
        // An IntRef rather than a plain Int, because the same holder object is passed to
        // ThirdAuthCheckPredicate. The predicate therefore reads the channel chosen here.
        val loginType = Ref.IntRef()
        // -1 remains when type is neither 10 nor 20, and is then sent to the server as the login
        // type.
        loginType.element = -1
        // For example, type 10 becomes GOOGLE.value, type 20 becomes FACEBOOK.value, and type 30
        // keeps -1.
        if (param.type == 10) {
            loginType.element = LoginBindType.GOOGLE.value
        } else if (param.type == 20) {
            loginType.element = LoginBindType.FACEBOOK.value
        }
        // 将第三方 Token 放入校验请求体
        val initConfig: LoginInitConfigResponseBody? = LoginStore.loginInitConfig
        // Without a stored init config, bizTraceId falls back to an empty string rather than null.
        val bizTraceId = if (initConfig == null) "" else initConfig.bizTraceId
        // The check request carries the mapped channel value, not param.type, next to the id,
        // idToken, email and phone of the third-party result.
        val checkParam = LoginThirdAuthCheckRequestBody(
            loginType.element,
            param.id,
            param.idToken,
            param.email,
            param.phone,
            bizTraceId
        )

        // This call has no subscribe, terminate or finally hooks.
        val request = userRepository.api().loginThirdAuthCheck(checkParam)
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerHolder.mainThread())
        // ThirdAuthCheckPredicate gets the page and the IntRef holder. Accepted replies go through
        // thirdAuthCheckData to observer code 11.
        ObservableMap(ObservableFilter(request, ThirdAuthCheckPredicate(originPageName, loginType, this)), ResponseDataMapper.thirdAuthCheckData)
            .subscribe(LoginBrandObserver(this, AppContextProvider.defaultErrorConfig(), 11))
    }

    /**
     * The contact details (phone, e-mail) of the account behind a sibling app's token, for the
     * open-app dialog; delivered to relationBindCheckResult.
     */
    fun relationBindCheck(tokenSource: String, token: String) {
        // tokenSource and token travel together in one AuthReq, the same request shape
        // resetThirdNo sends to byAuth.
        val request = userRepository.api().getAuthInfo(AuthReq(tokenSource, token))
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerHolder.mainThread())
        // No filter: every reply passes through rawData to observer code 0, whatever its content.
        ObservableMap(request, ResponseDataMapper.rawData)
            .subscribe(LoginBrandObserver(this, AppContextProvider.defaultErrorConfig(), 0))
    }

    /**
     * Signs in with a sibling app's token (authType tells the button from the dialog). The
     * session goes to resetResult; failCallback runs when the request fails.
     */
    fun resetThirdNo(tokenSource: String, token: String, authType: String, failCallback: () -> Unit) {
        // Sends the same AuthReq shape as relationBindCheck, but to the byAuth endpoint.
        val request = userRepository.api().byAuth(AuthReq(tokenSource, token))
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerHolder.mainThread())
        // failCallback is only handed to SwitchObserver code 6; nothing in this method calls it
        // directly.
        ObservableMap(request, ResponseDataMapper.rawData)
            .subscribe(SwitchObserver(this, failCallback, AppContextProvider.defaultErrorConfig(), 6))
    }

}
