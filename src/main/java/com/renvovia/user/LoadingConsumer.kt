package com.renvovia.user

import android.content.Context
import io.reactivex.rxjava3.disposables.c
import reactivefunctions.EventConsumer

class LoadingConsumer(
    val checker: TokenCheckerImpl,
    val context: Context,
) : EventConsumer<c> {

    /**
     * Called when the login request is subscribed, reporting status 6 before any response arrives.
     */
    override fun accept(disposable: c) {
        checker.showLoadingStatus(context, 6)
    }
}
