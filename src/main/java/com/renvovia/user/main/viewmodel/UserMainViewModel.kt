package com.renvovia.user.main.viewmodel

import com.renvovia.business.body.rewards.RewardsResponseBody
import android.app.Activity
import android.app.Application
import app.observer.SwitchObserver
import app.scheduler.SchedulerHolder
import appcontext.AppContextProvider
import com.renvovia.android.domain.me.dto.UserMainInfoDto
import com.renvovia.business.bean.BodyDataConvertBean
import com.renvovia.business.bean.goods.GoodsItemBean
import com.renvovia.business.body.home.HotPointResponseBody
import com.renvovia.business.body.recommend.WishListRecommendRequestBody
import com.renvovia.goods.list.api.ListApi
import com.renvovia.business.body.order.OrdersFilterOptionBean
import com.renvovia.business.body.user.GetReturnListResponseBody
import com.renvovia.business.body.user.NotificationSaveRequestBody
import com.renvovia.business.body.user.NotificationSettingResponseBody
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.mvvm.SafeLiveData
import io.reactivex.rxjava3.schedulers.Schedulers
import loginstore.LoginStore
import repository.RepositoryManager2
import ri.UserMainItem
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

    /** The old me tab's account block (user, assets such as the wish list count), after each [loadUserInfo]. */
    @JvmField
    val loginEvent = SafeLiveData<UserMainInfoDto?>()

    /** The old me tab's points (the hot point: the number and its title). */
    @JvmField
    val pointsEvent = SafeLiveData<HotPointResponseBody?>()

    /** The old me tab's number of coupons (the me info's "coupons" asset; "0" without one). */
    @JvmField
    val couponEvent = SafeLiveData<String>()

    /** Gets the rows of each recommendation page: the rows, whether it is the first page, whether more pages follow. */
    private var recommendCallback: ((List<UserMainItem>, Boolean, Boolean) -> Unit)? = null
    private var recommendGoodsIds: List<Int>? = null
    private var recommendPage = 1
    private var recommendNextSign: String? = null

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
        var failed = false
        lifecycleHolder.queryReturnOrders()
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerHolder.mainThread())
            .filter { isSuccessResponse(it) }
            .map { it.data.orEmpty() }
            .doFinally { if (!failed) postPageState(pageState) }
            .subscribe({ returnOrderList.postValue(it) }, { failed = true; postPageState(3) })
            .also { addDisposable(it) }
    }

    /**
     * Loads the old me tab's account block (getMeInfo): posts it to [loginEvent] and its coupons
     * count to [couponEvent].
     */
    fun loadUserInfo() {
        lifecycleHolder.getUserMainInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerHolder.mainThread())
            .filter { isUsableResponse(it) }
            .map { it.data!! }
            .subscribe({ info ->
                loginEvent.postValue(info)
                couponEvent.postValue(info.assetInfoList?.firstOrNull { it.code == "coupons" }?.value ?: "0")
            }, { })
            .also { addDisposable(it) }
    }

    /**
     * Loads the old me tab's list again: [callback] gets the rows of each recommendation page from
     * now on; [goodsIds] are the goods the recommendations start from (none: the user's wish list).
     */
    fun loadUserMain(callback: ((List<UserMainItem>, Boolean, Boolean) -> Unit)?, goodsIds: List<Int>?) {
        recommendCallback = callback
        recommendGoodsIds = goodsIds
        loadRecommendations(true)
    }

    /**
     * Loads a page of the old me tab's recommendations (the first when [refresh]); goods cards (type
     * 2, nb.HeaderProvider) two to a row, or an empty row (type 0, nb.EmptyProvider) when the first
     * page has none. The page state tells the tab how
     * loading ended (1: a page, 2: the last page, 3: failed).
     */
    fun loadRecommendations(refresh: Boolean) {
        if (refresh) {
            recommendPage = 1
            recommendNextSign = null
        }
        val body = WishListRecommendRequestBody().apply {
            setGoodsIds(recommendGoodsIds)
            setPageIndex(recommendPage)
            setNextPageSign(recommendNextSign)
        }
        RepositoryManager2().obtainService(ListApi::class.java)
            .getRecommendGoodsDataWishList(body)
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerHolder.mainThread())
            .subscribe({ response ->
                if (!isSuccessResponse(response)) {
                    postPageState(3)
                    return@subscribe
                }
                val page = response.data
                val rows = ArrayList<UserMainItem>()
                page?.informationBOList?.forEach { goods ->
                    rows.add(UserMainItem(2).also {
                        it.bean = BodyDataConvertBean.convertRecommendGoodsItemBean(goods, GoodsItemBean(), 2)
                        it.spanSize = 6
                    })
                }
                if (refresh && rows.isEmpty()) {
                    rows.add(UserMainItem(0).also { it.spanSize = 12 })
                }
                val more = page?.hasNextPage == true
                recommendPage++
                recommendNextSign = page?.nextPageSign
                recommendCallback?.invoke(rows, refresh, more)
                postPageState(if (more) 1 else 2)
            }, { postPageState(3) })
            .also { addDisposable(it) }
    }
}
