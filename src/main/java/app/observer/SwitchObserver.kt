/*
 * Routes the callbacks of one reactive subscription, built on ErrorSubscriber, to screen-specific
 * handling chosen by the integer kind, with target and source holding whatever objects that kind
 * needs. onSubscribe hands the Disposable to a view model or dialog that owns it. onNext casts the
 * emitted item to the response type for that kind and updates LiveData, callbacks or stored login
 * data. onError and onComplete run the base handling and then add state updates for some kinds.
 * For kind 5, onNext fills the list held in source page by page, and onComplete posts that list
 * whole.
 */
package app.observer

import android.app.Activity
import android.widget.TextView

import androidx.lifecycle.LifecycleObserver

import app.error.ErrorHandlerConfig
import app.error.ErrorSubscriber

import app.net3.LogoutEvent

import appcontext.AppContextProvider

import callback.ActionCallback
import callback.ResultConsumer

import com.forter.mobile.fortersdk.ForterSDK
import com.forter.mobile.fortersdk.models.TrackType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.renvovia.android.domain.user.body.AuthResponseBody
import com.renvovia.basemodule.dialog.BaseModuleVerifyEmailSendDialog
import com.renvovia.basemodule.multiLayout.GoodsItemConverter
import com.renvovia.business.body.details.DeliveryInfoResponseBody
import com.renvovia.business.body.login.GetRecentLoginListResponseBody
import com.renvovia.business.body.login.RegisterByOtpRequestBody
import com.renvovia.business.body.login.RegisterByOtpResponseBody
import com.renvovia.business.body.recommend.ListRecommendResponseBody
import com.renvovia.business.body.search.SearchImageListResponseBody
import com.renvovia.business.body.user.VLoginResponseBody
import com.renvovia.business.locale.CountryManager
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.details.upgrade.viewmodel.GoodsDetailsViewModel
import com.renvovia.goods.list.viewmodel.AddWishListViewModel
import com.renvovia.goods.search.viewmodel.SearchFilterViewModel
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import com.renvovia.user.main.viewmodel.UserMainViewModel

import customer.KustomerHolder

import io.grpc.CollectionUtils
import io.reactivex.rxjava3.disposables.Disposable

import kotlin.jvm.functions.Function0

import loginstore.LoginStore

import app.zenvivel.ZenvivelLogout

import org.greenrobot.eventbus.EventBus
import com.xiaojinzi.component.impl.Router

import tokenstore.TokenStore

import ui.DimenUtils

import goodsutils.StringUtils

/**
 * Observer shared by several screens; [kind] selects what each callback does
 * with [target] and [source].
 */
class SwitchObserver : ErrorSubscriber<Any>{
    /**
     * target and source are read only through casts, so an object of the wrong type for a kind
     * fails at the first callback that casts it.
     */
    val target: Any?
    val source: Any?
    val kind: Int

    /**
     * In this constructor the observer argument is stored in source and the target argument in
     * target.
     */
    constructor(observer: LifecycleObserver?, errorHandlerConfig: ErrorHandlerConfig, target: Any?, kind: Int) : super(
        errorHandlerConfig
    ) {
        this.kind = kind
        this.source = observer
        this.target = target
    }

    /**
     * Here the first object argument goes into target and the second into source, the reverse of
     * the other constructor, so callers must pick the constructor that gives the field layout
     * their kind reads.
     */
    constructor(observer: Any?, target: Any?, errorHandlerConfig: ErrorHandlerConfig, kind: Int) : super(
        errorHandlerConfig
    ) {
        this.kind = kind
        this.target = observer
        this.source = target
    }

    /**
     * Kind 5 replaces the base completion: the list that onNext built in source is posted to
     * listLiveData, and super.onComplete is not called.
     */
    override fun onComplete() {
        when (kind) {
            5 -> (target as SearchFilterViewModel)
                .listLiveData.postValue(
                source as List<Nothing>
            )
            else -> super.onComplete()
        }
    }

    override fun onError(e: Throwable) {
        when (this.kind) {
            6 -> {
                // Every branch runs the base error handling first, then adds its own reaction.
                super.onError(e)
                (this.source as Function0<*>).invoke()
                // Kind 6 runs the Function0 held in source before it shows the error text with
                // message type 1.
                DimenUtils.showMessage(1, e.localizedMessage)
            }
            7 -> {
                super.onError(e)
                (target as LoginBrandViewModel).let {
                    DimenUtils.showErrorMessage(e.localizedMessage)
                }
            }
            5 -> {
                super.onError(e)
                (target as SearchFilterViewModel).apply {
                    // The same value 3 goes to both the page state and loadStateLiveData, so
                    // observers of either see the error.
                    this.postPageState(3)
                    this.loadStateLiveData.postValue(3)
                }
            }
            // Posts false to loadingLiveData, the flag that onNext sets to true during the logout
            // switch for this kind.
            8 -> {
                super.onError(e)
                (this.source as UserMainViewModel).loadingLiveData.postValue(false)
            }
            2 -> {
                // pageNo and the next-page tokens on the GoodsDetailsViewModel are left unchanged
                // here; only the page state is posted.
                super.onError(e)
                (this.source as GoodsDetailsViewModel).postPageState(3)
            }
            else -> super.onError(e)
        }
    }

    /**
     * Each branch casts t to the response type it expects, and a mismatch throws before any state
     * changes.
     */
    override fun onNext(t: Any) {
        when (kind) {
            3 -> {
                (target as ActionCallback?)?.onAction()
            }
            6 -> {
                val authResponseBody = t as AuthResponseBody
                (target as LoginBrandViewModel)
                    .resetResult.postValue(authResponseBody)
            }
            7 -> {
                // This uses value rather than postValue, so the update is synchronous, and
                // LiveData requires this callback to run on the main thread.
                val registerByOtpResponseBody = t as RegisterByOtpResponseBody
                (target as LoginBrandViewModel)
                    .loginResult.value = registerByOtpResponseBody
                // The request in source supplies type, user name and phone prefix. These are saved
                // as a JSON recent-login record whose third field is null.
                val requestBody = source as RegisterByOtpRequestBody
                Gson().toJson(
                    GetRecentLoginListResponseBody(
                        requestBody.type,
                        requestBody.userName,
                        null,
                        requestBody.phonePrefix
                    )
                ).let {
                    LoginStore.setLastLoginInfo(it)
                }
            }
            8 -> {
                // 退出并切换登陆
                val vLoginResponseBody = t as VLoginResponseBody
                // In this kind source holds the view model, and target is the Activity used for
                // logout and navigation.
                val viewModel = source as UserMainViewModel
                val vtoken = vLoginResponseBody.vtoken
                val userNo = vLoginResponseBody.userNo
                // Login state is cleared before the visitor credentials are installed.
                // LogoutEvent(false) is posted before navigation and LogoutEvent(true) after
                // ZenvivelLogout.logout.
                com.paytm.pgsdk.SpUtil.putBoolean(AppContextProvider.getContext(), "user_is_log_in", false)
                LoginStore.setToken("")
                LoginStore.setMd5UserId("")
                KustomerHolder.kustomerApi?.loginOut()
                // The visitor vtoken and userNo are saved after the login token and md5 user id
                // are emptied, so the stored session becomes the visitor one.
                LoginStore.saveTokens(vtoken, userNo)
                EventBus.getDefault().post(LogoutEvent(false))
                // TokenStore follows the same switch: token is emptied and vtoken is set from the
                // response.
                TokenStore.put("token", "")
                TokenStore.put("vtoken", vLoginResponseBody.vtoken)
                viewModel.loadingLiveData.postValue(true)
                // the logout is reported to Forter only for the countries listed in remote config
                val country = CountryManager.getCountry()
                val trackCountries = FirebaseRemoteConfig.getInstance().getString("com_renvovia_forter_track_country")
                // This is a substring test on the raw remote-config string, not a parsed list. For
                // example, with "IN,US" the country "IN" matches.
                if (trackCountries.contains(country)) {
                    ForterSDK.getInstance().trackAction(TrackType.ACCOUNT_LOGOUT)
                }
                ZenvivelLogout.logout(target as Activity)
                EventBus.getDefault().post(LogoutEvent(true))
                // Navigation to the home activity comes last, after both LogoutEvents have been
                // posted.
                Router.with(target as Activity).host("app_common").path("home_activity").forward()
            }
            0 -> {
                // A false result changes nothing: the TextView stays enabled and the dialog's
                // timer is not started.
                val sendSuccess = t as Boolean
                if (sendSuccess) {
                    (target as TextView).isEnabled = false
                    (source as BaseModuleVerifyEmailSendDialog).countDownTimer?.start()
                }
            }
            1 -> {
                val result = t as DeliveryInfoResponseBody
                (target as ResultConsumer?)?.apply(result)
            }
            2 -> {
                val result = t as ListRecommendResponseBody
                // The list in target collects items across pages. Each page is appended to it, and
                // then the whole list is posted.
                val itemList = target as MutableList<Any?>
                val list = result.informationBOList
                (source as GoodsDetailsViewModel).let {
                    // Items are converted with the current pageNo before it is incremented. With
                    // pageNo 1, page 1 is converted and pageNo then becomes 2. With pageNo 0,
                    // nothing is added, but paging still advances when another page exists.
                    if (it.pageNo >= 1) {
                        list?.let { recommendList ->
                            itemList.addAll(StringUtils.convertRecommendList(it.pageNo, recommendList))
                        }
                    }

                    // pageNo and the next-page tokens change only when another page exists.
                    // The page's goods are posted in both cases.
                    if (!result.isHasNextPage) {
                        it.postPageState(2)
                    } else {
                        it.pageNo++
                        it.requestToken = result.nextPageSign!!
                        it.sortType = result.scrollIdDifferent!!
                        it.filterParams = result.scrollIdSimilar!!
                        it.postPageState(1)
                    }
                    it.recommendLiveData.postValue(itemList)
                }
            }
            5 -> (target as SearchFilterViewModel).apply {
                val pageNodeListBean = t as SearchImageListResponseBody
                // An empty page posts 2 to both the page state and the load state, and adds
                // nothing to the list.
                if(CollectionUtils.isEmpty(pageNodeListBean.goodsInfo)){
                    postPageState(2)
                    loadStateLiveData.postValue(2)
                }else {
                    var position = 0
                    // One converter instance is reused for every item on this page.
                    val convert = GoodsItemConverter(true, 0)
                    // Each item's index is (pageNum - 1) * 20 + position. On page 3, the third
                    // item (position 2) gets 42.
                    pageNodeListBean.goodsInfo!!.forEach { goodsItem ->
                        StringUtils.addGoodsItem(
                            (source as MutableList<Any?>),
                            goodsItem,
                            ((target as SearchFilterViewModel).pageNum - 1) * 20 + position,
                            convert
                        )
                        position++
                    }
                    // hasNextPage is nullable. Only an explicit true advances the paging, and null
                    // is treated as the last page.
                    if(pageNodeListBean.hasNextPage == true){
                        searchId = pageNodeListBean.searchId
                        // pageNum is incremented after all indexes for this page are computed, so
                        // this page's items used the old number.
                        pageNum++
                        postPageState(1)
                        loadStateLiveData.postValue(1)
                    }else{
                        postPageState(2)
                        loadStateLiveData.postValue(2)
                    }
                }
            }
            4 ->{
                // Kind 4 only checks that t is an HttpResponse and never reads it. A null target
                // throws here, whereas the default branch skips the call when target is null.
                t as HttpResponse<*>
                (target as ActionCallback).onAction()
            }

            else -> {
                // Every other kind, including values not listed, requires an HttpResponse and runs
                // the callback only when target is non-null.
                t as HttpResponse<*>
                (target as ActionCallback?)?.onAction()
            }
        }
    }


    /**
     * Each branch calls the base onSubscribe first, then registers the Disposable with its owner.
     * Kinds 5, 6 and 7 find that owner in target, and all other kinds find it in source.
     */
    override fun onSubscribe(d: Disposable) {
        when (kind) {
            0 -> {
                super.onSubscribe(d)
                (source as BaseModuleVerifyEmailSendDialog).disposables.add(d)
            }
            1 -> {
                super.onSubscribe(d)
                (source as GoodsDetailsViewModel).addDisposable(d)
            }
            2 -> {
                super.onSubscribe(d)
                (source as GoodsDetailsViewModel).addDisposable(d)
            }
            3 -> {
                super.onSubscribe(d)
                (source as GoodsDetailsViewModel).addDisposable(d)
            }
            4 -> {
                super.onSubscribe(d)
                (source as AddWishListViewModel).addDisposable(d)
            }
            5 -> {
                super.onSubscribe(d)
                (target as SearchFilterViewModel).addDisposable(d)
            }
            6 -> {
                super.onSubscribe(d)
                (target as LoginBrandViewModel).addDisposable(d)
            }
            7 -> {
                super.onSubscribe(d)
                (target as LoginBrandViewModel).addDisposable(d)
            }
            8 -> {
                super.onSubscribe(d)
                (source as UserMainViewModel).addDisposable(d)
            }
            else -> {
                // Kinds not listed assume source is a UserMainViewModel, the same as kind 8.
                super.onSubscribe(d)
                (source as UserMainViewModel).addDisposable(d)
            }
        }
    }

}
