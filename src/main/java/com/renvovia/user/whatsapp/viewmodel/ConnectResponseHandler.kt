/*
 * Gives two Rx hooks one object: as a Consumer it runs when a chain is subscribed, and as a
 * Predicate it can filter responses. The index picks a branch, but every branch does the same
 * thing.
 */
package com.renvovia.user.whatsapp.viewmodel

import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.net.model.HttpResponse

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate

class ConnectResponseHandler(val viewModel: ConnectWhatsappViewModel, val index:Int):
    Consumer<Any>, Predicate<Any> {
    override fun accept(value: Any) {
       when(index){
           0 ->{
               // Loading state 6 is posted on subscribe, whatever the index.
               viewModel.postLoadingState(6)
           }
           1->{
               viewModel.postLoadingState(6)
           }
           2 ->{
               viewModel.postLoadingState(6)
           }
           else ->{
               viewModel.postLoadingState(6)
           }
       }

    }

    override fun test(value: Any): Boolean {
        when (index) {
            0 -> {
                // A value that is not an HttpResponse makes this cast throw ClassCastException.
                return MvvmBaseViewModel.isUsableResponse(value as HttpResponse<*>)
            }

            else -> {
                return MvvmBaseViewModel.isUsableResponse(value as HttpResponse<*>)
            }
        }
    }
}
