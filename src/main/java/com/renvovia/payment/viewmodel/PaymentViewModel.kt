/*
 * Payment view model that builds a PayModel over PayApi and a new RepositoryManager2, using the
 * application from AppContextProvider.
 */
package com.renvovia.payment.viewmodel

import android.app.Application
import repository.RepositoryManager2
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.payment.api.PayApi
import com.renvovia.payment.model.PayModel
import appcontext.AppContextProvider

class PaymentViewModel
    : MvvmBaseViewModel<PayModel>(appContext(), PayModel(PayApi::class.java, RepositoryManager2())) {
    companion object {
        /**
         * This sits in the companion because it runs inside the superclass constructor call,
         * before any instance exists.
         */
        private fun appContext(): Application {
            val application = AppContextProvider.getApplication()
            AppContextProvider.getApplication()
            return application
        }
    }
}
