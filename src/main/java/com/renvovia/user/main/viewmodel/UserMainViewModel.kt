package com.renvovia.user.main.viewmodel

import com.renvovia.business.body.rewards.RewardsResponseBody
import android.app.Activity
import android.app.Application
import app.observer.SwitchObserver
import app.scheduler.SchedulerHolder
import appcontext.AppContextProvider
import com.renvovia.android.domain.me.dto.UserMainInfoDto
import com.renvovia.business.body.order.OrdersFilterOptionBean
import com.renvovia.business.body.user.GetReturnListResponseBody
import com.renvovia.business.body.user.NotificationSaveRequestBody
import com.renvovia.business.body.user.NotificationSettingResponseBody
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.mvvm.SafeLiveData
import io.reactivex.rxjava3.schedulers.Schedulers
import loginstore.LoginStore
import repository.RepositoryManager2
import usermain.UserMainModel

/**
 * The settings screens' view model: the signed-in user's info, the push settings, and the logout
 * that ends with a new guest session (SwitchObserver's logout branch clears the login and posts
 * [loadingLiveData]), and the returns list.
 */
class UserMainViewModel(application: Application) :
    MvvmBaseViewModel<UserMainModel>(application, UserMainModel(RepositoryManager2())) {

    val repository: UserMainModel
        get() = lifecycleHolder

    @JvmField
    val userInfoLiveData = SafeLiveData<UserMainInfoDto?>()

    @JvmField
    val notificationLiveData = SafeLiveData<NotificationSettingResponseBody?>()

    @JvmField
    val errorLiveData = SafeLiveData<List<*>>()

    /** The returns list's rows. */
    @JvmField
    val returnOrderList = SafeLiveData<List<GetReturnListResponseBody>?>()

    /** The list's status filters (its tabs); the returns list gets none from the server. */
    @JvmField
    val filterOptionList = SafeLiveData<List<OrdersFilterOptionBean?>?>()

    /** True once a logout has gone through, false when it failed. */
    @JvmField
    val loadingLiveData = SafeLiveData<Boolean>()

    /** The rewards page's first page and its further pages. */
    @JvmField
    val rewardsLiveData = SafeLiveData<RewardsResponseBody>()

    @JvmField
    val moreRewardsLiveData = SafeLiveData<RewardsResponseBody>()

    /** The cursor (wp) of the next rewards page. */
    @JvmField
    var rewardsCursor: String? = null

    /** Whether a user is signed in. */
    fun isLogin(): Boolean = LoginStore.isLogin()

    /**
     * Logs out at the server, then takes a new guest token; the observer clears the stored login,
     * installs the guest token and leaves [activity] for the home screen.
     */
    fun loadBrandSetting(activity: Activity) {
        val model = lifecycleHolder
        model.logout()
            .concatMap { model.vLogin() }
            .filter { isUsableResponse(it) }
            .map { it.data!! }
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerHolder.mainThread())
            .subscribe(SwitchObserver(this, AppContextProvider.getErrorHandlerConfig(), activity, 8))
    }

    /**
     * Saves the push settings: [phone] gets the notices of push code [pushCodeId] (-1 when the row
     * was switched off); [callback] runs once the server has answered.
     */
    fun fetchUserData(phone: String, pushCodeId: Int, callback: (() -> Unit)?) {
        val body = NotificationSaveRequestBody().apply {
            this.phone = phone
            this.pushCodeId = pushCodeId
        }
        lifecycleHolder.saveNotificationSettings(body)
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerHolder.mainThread())
            .subscribe({ callback?.invoke() }, { postPageState(3) })
            .also { addDisposable(it) }
    }

    /**
     * Loads the returns list again for the list's load-more; the returns come in one page, so
     * [pageState] (2: no more pages) ends loading more afterwards.
     */
    fun requestOrders(pageState: Int) {
        lifecycleHolder.queryReturnOrders()
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerHolder.mainThread())
            .filter { isSuccessResponse(it) }
            .map { it.data.orEmpty() }
            .doFinally { postPageState(pageState) }
            .subscribe({ returnOrderList.postValue(it) }, { postPageState(3) })
            .also { addDisposable(it) }
    }
}
