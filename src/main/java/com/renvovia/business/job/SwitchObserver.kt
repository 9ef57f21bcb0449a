/*
 * Subscribes to several kinds of request and routes each result by kind to its target, which is
 * cast to the type that kind expects. Kind 0 hands user info to a callback, kind 1 feeds a search
 * filter view model, and kinds 3 and 4 post order data to list or search view models. The
 * remaining kinds store the login config. Errors go through ErrorSubscriber's handling, and kinds
 * 0, 1 and 5 set extra state.
 */
package com.renvovia.business.job

import com.renvovia.business.body.login.LoginInitConfigResponseBody
import com.renvovia.business.body.user.GetUserInfoResponseBody
import com.renvovia.common.net.model.LokiResponse
import com.renvovia.goods.search.viewmodel.SearchFilterViewModel
import com.renvovia.order.loki.vm.LokiOrderListViewModel
import com.renvovia.order.loki.vm.LokiOrderSearchViewModel
import com.renvovia.user.login.brand.activity.LoginBrandActivity

import app.error.ErrorHandlerConfig
import app.error.ErrorSubscriber

import io.reactivex.rxjava3.disposables.Disposable

import ui.DimenUtils

import loginstore.LoginStore

class SwitchObserver(
    private val target: Any?,
    config: ErrorHandlerConfig,
    private val kind: Int
) : ErrorSubscriber<Any?>(config) {

    override fun onNext(obj: Any?) {
        when (kind) {
            0 -> (target as (GetUserInfoResponseBody?) -> Unit).invoke(obj as GetUserInfoResponseBody)
            1 -> {
                val list = obj
                (target as SearchFilterViewModel).goodsListLiveData.postValue(list as List<String>)
            }

            // Kinds 3 and 4 share onLokiResponse, which picks the target view model by kind a
            // second time.
            3 -> onLokiResponse(obj as LokiResponse)
            4 -> onLokiResponse(obj as LokiResponse)
            else -> onLoginConfig(obj as LoginInitConfigResponseBody)
        }
    }

    /**
     * Reached for kind 2, kind 5 and any unlisted kind. All of them store the config in
     * LoginStore, and every kind except 2 also needs target to be a LoginBrandActivity so it can
     * apply the config.
     */
    fun onLoginConfig(loginInitConfig: LoginInitConfigResponseBody) {
        when (kind) {
            2 -> LoginStore.loginInitConfig = loginInitConfig
            else -> {
                LoginStore.loginInitConfig = loginInitConfig
                (target as LoginBrandActivity).applyLoginConfig()
            }
        }
    }

    fun onLokiResponse(obj: LokiResponse) {
        when (kind) {
            3 -> (target as LokiOrderListViewModel).resultLiveData.postValue(obj.data)
            else -> (target as LokiOrderSearchViewModel).resultLiveData.postValue(obj.data)
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            0 -> {
                // The callback gets null after the base handling, so a failed user fetch still
                // completes for its caller.
                super.onError(e)
                (target as (GetUserInfoResponseBody?) -> Unit)(null)
            }
            1 -> {
                super.onError(e)
                (target as SearchFilterViewModel).postPageState(3)
                // target is already smart-cast to SearchFilterViewModel by the cast on the line
                // above.
                target.loadStateLiveData.postValue(3)
            }
            5 -> {
                super.onError(e)
                DimenUtils.showMessage(
                    1,
                    e?.message
                )
            }
            else -> super.onError(e)
        }
    }

    override fun onSubscribe(d: Disposable) {
        when (kind) {
            // Kind 1 skips super.onSubscribe and gives the disposable only to the view model,
            // while kinds 3 and 4 do both.
            1 -> (target as SearchFilterViewModel).addDisposable(d!!)
            3 -> {
                super.onSubscribe(d)
                (target as LokiOrderListViewModel).addDisposable(d!!)
            }
            4 -> {
                super.onSubscribe(d)
                (target as LokiOrderSearchViewModel).addDisposable(d!!)
            }
            else -> super.onSubscribe(d)
        }
    }
}
