package com.renvovia.business.customer

import android.app.Application

/**
 * The customer-service chat, registered as a service of the component router; it is set up once
 * the country is known, opened from the cart and the me page, and told when the user logs in or out.
 */
interface KustomerApi {
    fun init(application: Application)

    fun openCustomer()

    fun loginOut()

    /** Logs the chat's customer in after an app login, for the country and the user's md5 id. */
    fun getCustomerLoginToken(token: String, country: String?, userIdMd5: String?)
}
