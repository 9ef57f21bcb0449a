/*
 * Turns the result of each ConnectWhatsappViewModel request into a post on that view model's live
 * data, and the index decides how the emitted value is read. Errors go to ErrorSubscriber with the
 * given handler.
 */
package com.renvovia.user.whatsapp.viewmodel

import android.text.TextUtils

import app.error.ErrorHandlerConfig
import app.error.ErrorSubscriber

import com.renvovia.business.body.user.whatsapp.WhatsappJumpLinkResponseBody
import com.renvovia.common.net.model.HttpResponse

import io.reactivex.rxjava3.disposables.Disposable

class ConnectResultObserver(val viewModel: ConnectWhatsappViewModel, errorHandler: ErrorHandlerConfig?, val index: Int): ErrorSubscriber<Any>(errorHandler) {
    override fun onSubscribe(disposable: Disposable) {
        super.onSubscribe(disposable)
        viewModel.addDisposable(disposable)
    }

    override fun onNext(t: Any) {
        when(index){
            0 ->{
                // The cast makes the HttpResponse overload below the more specific match, so this
                // calls that overload and not this method again.
                onNext(t as HttpResponse<*>)
            }

            2 ->{
                onNext(t as HttpResponse<*>)
            }
            1 ->{
                t as WhatsappJumpLinkResponseBody
                // A null or empty url posts state 10 with no text, so the !! below only runs on a
                // non-empty url.
                if(TextUtils.isEmpty(t.redirectUrl)){
                   viewModel.statePhone.postValue(Pair(10,""))
                }else{
                    viewModel.statePhone.postValue(Pair(0,t.redirectUrl!!))
                }
            }
            else ->{
                t as Boolean
                viewModel.verifyResult.postValue(t)
            }
        }
    }

    fun onNext(t: HttpResponse<*>){
        viewModel.connectResult.postValue(t.isSuccess)
    }
}
