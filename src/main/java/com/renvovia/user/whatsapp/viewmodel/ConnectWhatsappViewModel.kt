package com.renvovia.user.whatsapp.viewmodel

import android.app.Application

import repository.RepositoryManager2

import app.whatsapp.WhatsappRepository

import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.mvvm.SafeLiveData
import com.renvovia.user.whatsapp.ConnectWhatsappActivity

import usermain.UserMainModel

import appcontext.AppContextProvider

class ConnectWhatsappViewModel(application: Application): MvvmBaseViewModel<WhatsappRepository>(application) {
    val connectResult=SafeLiveData<Boolean>()
    val verifyResult=SafeLiveData<Boolean>()

    // state code paired with a phone number or a redirect url
    val statePhone= SafeLiveData<Pair<Int, String>>()


    /**
     * Built on first use, each repository with its own RepositoryManager2.
     */
    val whatsappModel by lazy {
        WhatsappRepository(RepositoryManager2())
    }
    private val userMainModel by lazy {
        UserMainModel(RepositoryManager2())
    }

    /**
     * Handler and observer use index 0, so a usable response posts loading state 6, then its
     * success flag to connectResult.
     */
    fun requestConnect(channel:String){
        whatsappModel.connect2(channel)
            .compose(AppHelpers.ioToMain())
            .doOnSubscribe(ConnectResponseHandler(this,0))
            .doOnTerminate(ConnectStateRunnable(this,6))
            .doFinally(ConnectStateRunnable(this,7))
            .subscribe(ConnectResultObserver(this,AppContextProvider.getErrorHandler(),0))
    }

    /**
     * Index 2 also ends in connectResult, not verifyResult; verifyResult takes only an observer
     * index other than 0, 1 or 2.
     */
    /**
     * The page's first step and its re-check after a connect: the signed-in user's phone
     * (PhoneCheckPredicate posts state 1 without one, 5 with it); with a phone on record the
     * channel's verify state is asked, and whether it answered usably goes to verifyResult.
     */
    fun connectPhone(channel: String, activity: ConnectWhatsappActivity) {
        userMainModel.getUserMainInfo()
            .compose(AppHelpers.ioToMain())
            .filter(PhoneCheckPredicate(this, channel))
            .flatMap { whatsappModel.verifyState(channel).compose(AppHelpers.ioToMain()) }
            .map { MvvmBaseViewModel.isUsableResponse(it) }
            .doOnSubscribe(ConnectResponseHandler(this, 1))
            .doFinally(ConnectStateRunnable(this, 1))
            .subscribe(ConnectResultObserver(this, AppContextProvider.getErrorHandler(), 3))
    }

    /** Asks for the WhatsApp chat link; its url (state 0) or its absence (state 10) goes to statePhone. */
    fun connect() {
        whatsappModel.getJumpLink2()
            .compose(AppHelpers.ioToMain())
            .map { it.data!! }
            .doOnSubscribe(ConnectResponseHandler(this, 1))
            .doFinally(ConnectStateRunnable(this, 4))
            .subscribe(ConnectResultObserver(this, AppContextProvider.getErrorHandler(), 1))
    }

    fun requestVerify(channel:String){
        whatsappModel.reconnect2(channel)
            .compose(AppHelpers.ioToMain())
            .doOnSubscribe(ConnectResponseHandler(this,2))
            .doOnTerminate(ConnectStateRunnable(this,2))
            .doFinally(ConnectStateRunnable(this,3))
            .subscribe(ConnectResultObserver(this,AppContextProvider.getErrorHandler(),2))
    }
}
