package com.renvovia.user.whatsapp

import android.app.Activity
import android.content.Intent
import io.zenvivel.sdk.ui.ZenvivelActivity

/**
 * Opens the Zenvivel customer-service chat, the channel that takes WhatsApp's place when the
 * "one.cs.zenvivel" switch is on; the user's details are those PhoneCheckPredicate stored in
 * ZenvivelLogout.
 */
object ZenvivelRouter {
    @JvmStatic
    fun connectWithZenvivel(activity: Activity) {
        activity.startActivity(Intent(activity, ZenvivelActivity::class.java))
    }
}
