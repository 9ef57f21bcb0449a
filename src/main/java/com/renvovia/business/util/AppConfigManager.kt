package com.renvovia.business.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatCallbackStatus
import com.paytm.pgsdk.SpUtil

/**
 * The chat (Freshchat) state the old home shell listens to, through receivers it registers for
 * Freshchat's broadcasts: a change of the unread message count is handed to unreadCountListener,
 * and the restore id Freshchat gives the user is kept under "im_fresh_chat_restore_id", from which
 * the shell restores the user's conversations (identifyUser).
 */
class AppConfigManager {

    fun interface UnreadCountListener {
        fun onUnreadCount(count: Int)
    }

    var unreadCountListener: UnreadCountListener? = null

    /** The screen the manager serves while it is open; cleared when it closes. */
    var owner: Any? = null

    val messageCountReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Freshchat.getInstance(context).getUnreadCountAsync { status, unreadCount ->
                if (status == FreshchatCallbackStatus.STATUS_SUCCESS) {
                    unreadCountListener?.onUnreadCount(unreadCount)
                }
            }
        }
    }

    val restoreIdReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val restoreId = Freshchat.getInstance(context).user.restoreId
            SpUtil.putString(context, "im_fresh_chat_restore_id", restoreId)
        }
    }

    companion object {
        /** The one manager; the shell clears it when it closes, and the next call makes a new one. */
        @JvmField
        var instance: AppConfigManager? = null

        @JvmStatic
        fun getInstance(): AppConfigManager {
            synchronized(AppConfigManager::class.java) {
                return instance ?: AppConfigManager().also { instance = it }
            }
        }
    }
}
