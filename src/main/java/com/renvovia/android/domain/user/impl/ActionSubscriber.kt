/*
 * Routes a successful response by the responseType fixed at construction, not by the value's own
 * type. A login result updates the session, the stored tokens and a request header, country
 * properties go to preferences, and anything else goes to every registered message listener.
 */
package com.renvovia.android.domain.user.impl

import appcontext.AppContextProvider
import com.paytm.pgsdk.SpUtil
import com.renvovia.business.bean.message.UnReadMessage
import com.renvovia.business.body.CountryProperties
import com.renvovia.business.body.user.VLoginResponseBody
import com.renvovia.business.message.MessageRegistry
import com.renvovia.library.BeeSession
import app.error.ErrorHandlerConfig
import app.error.ErrorSubscriber
import loginstore.LoginStore
import app.net.NetClientHolder

class ActionSubscriber(
    mergeConfig: ErrorHandlerConfig,
    private val responseType: Int
) : ErrorSubscriber<Any>(mergeConfig) {

    override fun onNext(t: Any) {
        when (responseType) {
            /** saveLanguage: the result is not handled */
            0 -> {

            }

            /** vLogin*/
            1 -> {
                // The cast throws ClassCastException if responseType does not match the type of
                // the emitted value, so callers must pair them correctly.
                t as VLoginResponseBody
                BeeSession.instance.updateUser(
                    t.userNo, null, null, t.vtoken
                )
                LoginStore.saveTokens(
                    t.vtoken, t.userNo
                )
                // Runs after the session and store are updated, so all three end up holding the
                // same token.
                NetClientHolder.putHeader("vtoken", t.vtoken)
            }

            2 -> {
                t as CountryProperties
                SpUtil.putObject(
                    AppContextProvider.context(), "country_select_body", t
                )
            }

            else -> {
                // Reached by every responseType other than 0, 1 and 2, including negatives.
                t as UnReadMessage
                val list = MessageRegistry.messages
                list.forEach {
                    it.onUnreadMessage(t)
                }
            }
        }
    }
}
