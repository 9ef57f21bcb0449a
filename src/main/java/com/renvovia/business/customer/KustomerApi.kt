package com.renvovia.business.customer

import android.app.Application

/**
 * The customer-service chat, registered as a service of the component router; it is set up once
 * the country is known, opened from the cart and the me page, and told when the user logs out.
 */
interface KustomerApi {
    fun init(application: Application)

    fun openCustomer()

    fun loginOut()
}
