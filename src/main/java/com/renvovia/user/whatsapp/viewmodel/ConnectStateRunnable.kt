/*
 * An Rx Action that posts loading state 7 when a request chain ends. Every index, from 0 through 6
 * and any other value, takes a branch that does just that.
 */
package com.renvovia.user.whatsapp.viewmodel

import io.reactivex.rxjava3.functions.Action

class ConnectStateRunnable(val viewModel: ConnectWhatsappViewModel,val index:Int):Action {
    override fun run() {
        // The index changes nothing about what is posted.
        when(index){
            0->{
                viewModel.postLoadingState(7)
            }
            1->{
                viewModel.postLoadingState(7)
            }

            2 ->{
                viewModel.postLoadingState(7)
            }
            3 ->{
                viewModel.postLoadingState(7)
            }
            4 ->{
                viewModel.postLoadingState(7)
            }
            5 ->{
                viewModel.postLoadingState(7)
            }
            6 ->{
                viewModel.postLoadingState(7)
            }
            else ->{
                viewModel.postLoadingState(7)
            }
        }
    }

}
