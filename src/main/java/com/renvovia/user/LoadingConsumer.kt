/*
 * Used as the doOnSubscribe hook of the token exchange; when the subscription starts it asks the
 * checker to show loading status 6 on the context.
 */
package com.renvovia.user

import android.content.Context
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingConsumer(
    val checker: TokenCheckerImpl,
    val context: Context,
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        checker.showLoadingStatus(context, 6)
    }
}
