/*
 * Runs container jobs against the login route, the user API and image upload. login either fetches
 * the user at once or opens the login route and waits for an OK result through
 * LoginResultCallback, which fetches the user afterwards. fetchUserInfo filters and maps the
 * BusinessApi response, and SwitchObserver delivers the user, or null on error, to the callback.
 * uploadSingleImage checks the local file, then chains a pre-signed step and the upload, sharing
 * state between stages through Ref holders.
 */
package com.renvovia.business.job

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import android.app.Activity
import android.content.Context

import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.domain.home.HomeResponseMapper
import com.renvovia.android.infrastructure.component.biz.goods.widget.CallbackDispatcher
import com.renvovia.business.bean.jsbridge.ImageUploadFailBean
import com.renvovia.business.bean.order.cancel.UploadImageResult
import com.renvovia.business.body.country.CountryVariant
import com.renvovia.business.body.user.GetUserInfoResponseBody
import com.renvovia.business.net.BusinessApi
import com.renvovia.business.viewmodel.VesselContainerViewModel
import com.xiaojinzi.component.impl.Router

import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.util.LinkedHashMap

import kotlin.jvm.internal.Ref

import repository.RepositoryManager2

import app.perf.logging.SdkAdapter
import app.scheduler.SchedulerHolder
import app.upload.ImageUploadMapper
import app.upload.ImageUploadObserver
import app.upload.PreSignedUploadMapper

import io.reactivex.rxjava3.core.Observable as ApiCall
import io.reactivex.rxjava3.functions.Function as RxFunction


import appcontext.AppContextProvider

import loginstore.LoginStore

class VesselJobCenter(
    private val context: Context,
    private val viewModel: VesselContainerViewModel
) {

    init {
        LinkedHashMap<String, Any>()
    }

    fun login(
        infoType: Int,
        name: String,
        phonePrefix: String,
        callback: (GetUserInfoResponseBody?) -> Unit
    ) {
        if (LoginStore.isLoggedIn()){
            // 已登录时直接获取用户信息
            this.fetchUserInfo { callback(it) }
        }else {
            // When not logged in, the route gets source page 4096, infoType as the page type, and
            // the account name and phone prefix. It uses a random request code and expects
            // Activity.RESULT_OK before LoginResultCallback fetches the user.
            Router.with(this.context)
                .host("user")
                .path(CountryVariant.loginActivityPathString)
                .putInt("go_login_source_page", 4096)
                .putInt("login_page_type",infoType)
                .putString("login_account_name", name)
                .putString("login_brand_phone_prefix", phonePrefix)
                .requestCodeRandom()
                .forwardForIntentAndResultCodeMatch(
                    LoginResultCallback(this, callback), Activity.RESULT_OK
                )
        }
    }

    /** Runs the job named [action]: the login jobs log in (or fetch the user) and hand the user to [callback]. */
    fun assignJob(action: String, callback: ResultCallback) {
        // Both login actions start the same login with page type 0 and an empty name and prefix.
        // Any other action does nothing, and callback is never called.
        if (action == "vessel_job_login" || action == "vessel_job_login_nav_to") {
            login(0, "", "", callback::onResult)
        }
    }

    /**
     * The response goes through SwitchableCallback kind 0 and SwitchObserver kind 0, so callback
     * receives null on any error, a failed response or one without data included.
     */
    fun fetchUserInfo(callback: (GetUserInfoResponseBody?) -> Unit) {
        AppContextProvider.getApplication()
        val userInfo = RepositoryManager2()
            .obtainService(BusinessApi::class.java)
            .getUserInfo()
            .compose(AppHelpers.ioToMain())
        // The user info needs a successful response that carries its data (the mapping reads it);
        // a response without it ends the stream in an error, so the callback still gets null.
        ObservableMap(ObservableFilter(userInfo, HomeResponseMapper.languageMapFilter), SwitchableCallback(this, 0))
            .switchIfEmpty(ApiCall.error(NoSuchElementException("no user info")))
            .subscribe(SwitchObserver(callback, AppContextProvider.getErrorHandlerConfig(), 0))
    }

    /**
     * 用于根据本地图片路径，上传图片，并且返回服务器结果
     */
    fun uploadSingleImage(path: String, type: Int, function: ((UploadImageResult?, ImageUploadFailBean?) -> Unit)?) {
        // Wrapping the optional function lets later steps call callback directly, and with a null
        // function every report is dropped.
        val callback: (UploadImageResult?, ImageUploadFailBean?) -> Unit = { result, failBean ->
            function?.invoke(result, failBean)
        }
        // 判断文件是否存在
        val file: File = File(path)
        if (!file.exists()) {
            // A missing file fails at once with ImageUploadFailBean(3, "IOException"), and no
            // request is made.
            callback(null, ImageUploadFailBean(3, "IOException"))
            return
        }
        // imgData and presigned are mutable holders. Both are passed to ImageUploadMapper,
        // presigned also goes to PreSignedUploadMapper and imgData to ImageUploadObserver, so a
        // value set by one stage is visible to the others.
        val imgData = Ref.ObjectRef<UploadImageResult?>()
        val presigned = Ref.ObjectRef<File?>()
        // presigned starts out as the local file before either mapper receives it.
        presigned.element = file
        // The path is emitted, moved to Schedulers.io(), mapped through SdkAdapter(type) and
        // flatMapped through PreSignedUploadMapper. The result is then filtered by
        // CallbackDispatcher(callback, 0), mapped by rawDataMapper and flatMapped through
        // ImageUploadMapper. Neither flatMap delays errors.
        val presignedSource = ObservableMap(ApiCall.just(path).observeOn(Schedulers.io()), SdkAdapter(type))
            .flatMap(PreSignedUploadMapper(presigned, viewModel) as RxFunction<Any?, ApiCall<Any>>, false)
        // Work subscribes on Schedulers.io(), and the outcome reaches callback through ImageUploadObserver
        // on SchedulerHolder's scheduler.
        ObservableMap(ObservableFilter(presignedSource, CallbackDispatcher(callback, 0)), HomeResponseMapper.rawDataMapper)
            .flatMap(ImageUploadMapper(imgData, presigned, viewModel) as RxFunction<Any?, ApiCall<retrofit2.Response<Any?>>>, false)
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerHolder.getScheduler())
            .subscribe(
                ImageUploadObserver(
                    callback,
                    imgData
                )
            )
    }
}
