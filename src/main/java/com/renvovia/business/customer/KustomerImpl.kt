package com.renvovia.business.customer

import android.app.Application
import android.content.Intent
import io.zenvivel.sdk.ZenvivelConfig
import io.zenvivel.sdk.ui.ZenvivelActivity
import ql.ZenvivelClient

/**
 * The customer-service chat over the Zenvivel chat SDK: its client made once the country is known,
 * the chat screen, and the chat's customer, who is the user logged in to the app.
 */
class KustomerImpl : KustomerApi {
    private var client: ZenvivelClient? = null

    override fun init(application: Application) {
        client = ZenvivelClient(
            application,
            ZenvivelConfig(
                "your-zenvivel-client-id", null, null, null, null, null, null, null,
                false, false, false, false, false, null, ArrayList(),
            ),
        )
    }

    override fun openCustomer() {
        val context = client?.context ?: return
        context.startActivity(Intent(context, ZenvivelActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun loginOut() {
        val client = client ?: return
        client.config.userId = null
        client.preferences.edit().remove(client.preferenceKey).apply()
    }

    /** The app's user (md5 id) becomes the chat's customer, remembered by the SDK. */
    override fun getCustomerLoginToken(token: String, country: String?, userIdMd5: String?) {
        val client = client ?: return
        client.config.userId = userIdMd5
        client.preferences.edit().putString(client.preferenceKey, userIdMd5).apply()
    }
}
